/*
 * Holds no fields and asks for the latest family data at ApiUrl.GetFamilyMoment on the client's
 * configured server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取最新的家庭列表数据
 */
public final class GetFamilyMomentApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyMoment;
    }
}
