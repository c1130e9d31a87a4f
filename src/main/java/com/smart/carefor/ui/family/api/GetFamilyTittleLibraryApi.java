/*
 * Builds a query for a home's member title library, keyed by homeUuid. It goes to
 * ApiUrl.GetFamilyTittleLibrary using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取家庭成员激励标题库
 */
public final class GetFamilyTittleLibraryApi implements IRequestApi {

    private String homeUuid;

    public GetFamilyTittleLibraryApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyTittleLibrary;
    }
}
