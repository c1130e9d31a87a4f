/*
 * Request descriptor for the ApiUrl.ReceiveBexnefits path that sends a list of id strings as a
 * JSON body to the fixed host given by getHost.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.List;

public final class ReceiveBexnefitsApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.ReceiveBexnefits;
    }


    /**
     * setIds stores the caller's list reference without copying it, so later changes to that list
     * appear in this field.
     */
    private List<String> ids;

    public ReceiveBexnefitsApi setIds(List<String> ids) {
        this.ids = ids;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
