/*
 * Holds no fields and asks for the family list at ApiUrl.GetFamilyList on the client's configured
 * server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取家庭列表接口
 */
public final class GetFamilyListApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetFamilyList;
    }
}
