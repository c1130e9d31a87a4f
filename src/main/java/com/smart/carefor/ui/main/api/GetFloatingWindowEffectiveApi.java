/*
 * Request with one int parameter; set it through the chained setter before passing the object to
 * the HTTP client.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetFloatingWindowEffective on the default server, with source as query parameters.
 */
public final class GetFloatingWindowEffectiveApi implements IRequestApi {

    /**
     * Holds 0 until setSource is called, so an unset request carries 0.
     */
    private int source;

    @Override
    public String getApi() {
        return ApiUrl.GetFloatingWindowEffective;
    }

    /**
     * Returns this so the call can be chained while the request is built.
     */
    public GetFloatingWindowEffectiveApi setSource(int source) {
        this.source = source;
        return this;
    }
}
