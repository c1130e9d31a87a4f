/*
 * Builds a query for the details of one home, keyed by homeUuid. It goes to ApiUrl.GetFamilyDetail
 * using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取家庭详情
 */
public final class GetFamilyDetailApi implements IRequestApi {

    private String homeUuid;

    public GetFamilyDetailApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyDetail;
    }
}
