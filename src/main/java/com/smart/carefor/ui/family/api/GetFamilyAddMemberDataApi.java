/*
 * Builds a query for the data used when adding a member to the home given by homeUuid. It goes to
 * ApiUrl.GetFamilyAddMemberData on the client's configured server.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 */
public final class GetFamilyAddMemberDataApi implements IRequestApi {

    private String homeUuid;

    public GetFamilyAddMemberDataApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyAddMemberData;
    }
}
