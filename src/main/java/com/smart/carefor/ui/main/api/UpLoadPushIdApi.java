/*
 * Builds the request that sends a push registration id and a device model as a JSON body to the
 * fixed user host.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class UpLoadPushIdApi implements IRequestApi, IRequestServer {

    private String registrationId;
    private String deviceModel;

    @Override
    public String getApi() {
        return ApiUrl.upLoadPushId;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Both setters return this for chaining; a field that is never set stays null.
     */
    public UpLoadPushIdApi setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        return this;
    }

    public UpLoadPushIdApi setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
