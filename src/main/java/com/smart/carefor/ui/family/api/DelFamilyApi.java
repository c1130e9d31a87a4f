/*
 * Builds a request that deletes the family identified by homeUuid. It is sent as a JSON body to
 * ApiUrl.DelFamily on a fixed host.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 删除家庭
 */
public final class DelFamilyApi implements IRequestApi,IRequestServer {

    /**
     * This is the only field, so it alone identifies the home in the request body. It stays null
     * if setHomeUuid is never called.
     */
    private String homeUuid;

    public DelFamilyApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.DelFamily;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://health-service.example";
    }
}
