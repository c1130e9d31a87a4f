/*
 * Builds a query for a home's discovery activity data, keyed by homeUuid. It goes to
 * ApiUrl.GetFamilyActivity using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取家庭圈发现数据
 */
public final class GetFamilyActivityApi implements IRequestApi {

    private String homeUuid;

    public GetFamilyActivityApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyActivity;
    }
}
