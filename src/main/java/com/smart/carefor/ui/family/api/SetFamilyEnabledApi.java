/*
 * Request for the ApiUrl.SetFamilyEnabled path that carries a home identifier and a boolean flag,
 * sent as a JSON body to a fixed host. Setters return this, so they can be chained before the
 * request is issued.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class SetFamilyEnabledApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.SetFamilyEnabled;
    }

    private String homeUuid;
    /**
     * Defaults to false, so a request built without calling setEnabled sends false.
     */
    private boolean enabled;

    public SetFamilyEnabledApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public SetFamilyEnabledApi setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.health.example";
    }
}
