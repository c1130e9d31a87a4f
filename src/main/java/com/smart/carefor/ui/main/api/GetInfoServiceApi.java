/*
 * Request with one int parameter; set it through the chained setter before passing the object to
 * the client.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetInfoService on the default server, with location as query parameters.
 */
public final class GetInfoServiceApi implements IRequestApi {

    /**
     * Holds 0 unless setLocation is called, so an unset request carries location 0.
     */
    private int location;

    @Override
    public String getApi() {
        return ApiUrl.GetInfoService;
    }

    /**
     * Returns this so the call can be chained.
     */
    public GetInfoServiceApi setLocation(int location) {
        this.location = location;
        return this;
    }
}
