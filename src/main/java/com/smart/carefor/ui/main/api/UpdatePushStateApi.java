/*
 * Builds the request that sends the push on/off state as a JSON body to a fixed host.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class UpdatePushStateApi implements IRequestApi, IRequestServer {

    /**
     * Boxed, so it is null until setIsPush is called, or when null is passed to it.
     */
    private Boolean isPush;

    @Override
    public String getApi() {
        return ApiUrl.UpdatePushState;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UpdatePushStateApi setIsPush(Boolean push) {
        isPush = push;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
