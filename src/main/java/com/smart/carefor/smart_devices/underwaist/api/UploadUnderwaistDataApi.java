/*
 * Request descriptor for the ApiUrl.UploadUnderwaistData path. It carries a type, a dynamics
 * level, a binding id and a uuid, all set through chainable setters. Through IRequestServer it is
 * posted as a JSON body to a fixed host rather than the default server.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UploadUnderwaistDataApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.UploadUnderwaistData;
    }

    /**
     * This int field shares a name with getType, which returns the BodyType instead. It stays 0
     * unless setType is called.
     */
    private int type;

    public UploadUnderwaistDataApi setType(int type) {
        this.type = type;
        return this;
    }

    private int dynamics;

    public UploadUnderwaistDataApi setDynamics(int dynamics) {
        this.dynamics = dynamics;
        return this;
    }

    private String bindingId;

    public UploadUnderwaistDataApi setBindingId(String bindingId) {
        this.bindingId = bindingId;
        return this;
    }

    private String uuid;

    public UploadUnderwaistDataApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * JSON makes the four fields go out in the request body rather than as form parameters.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
