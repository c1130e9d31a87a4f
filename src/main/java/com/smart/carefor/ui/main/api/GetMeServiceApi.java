/*
 * Request with one int parameter; set it through the chained setter before sending.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetMeService on the default server, with location as query parameters.
 */
public final class GetMeServiceApi implements IRequestApi {

    /**
     * Holds 0 unless setLocation is called, so an unset request carries location 0.
     */
    private int location;

    @Override
    public String getApi() {
        return ApiUrl.GetMeService;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public GetMeServiceApi setLocation(int location) {
        this.location = location;
        return this;
    }
}
