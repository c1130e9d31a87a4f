/*
 * Holds no fields and asks for the member matter title library at ApiUrl.GetMatterTittleLibrary on
 * the client's configured server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取家庭成员事项标题库
 */
public final class GetMatterTittleLibraryApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetMatterTittleLibrary;
    }
}
