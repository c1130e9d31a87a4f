/*
 * Request for the ApiUrl.UpdateFamilyName path, sent as a JSON body to a fixed host, with a home
 * identifier, a new name and an id string. Each setter returns the same object, so all three
 * values can be set in one chained expression.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UpdateFamilyNameApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.UpdateFamilyName;
    }
    private String homeUuid;
    private String name;
    private String id;


    public UpdateFamilyNameApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    public UpdateFamilyNameApi setName(String name) {
        this.name = name;
        return this;
    }

    public UpdateFamilyNameApi setId(String id) {
        this.id = id;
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
