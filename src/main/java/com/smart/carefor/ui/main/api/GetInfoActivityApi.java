/*
 * Request with one String parameter; set it with the chained setter before sending.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetInfoActivity on the default server, with flag as query parameters.
 */
public final class GetInfoActivityApi implements IRequestApi {

    /**
     * Null until setFlag is called; nothing here validates the value.
     */
    private String flag;

    @Override
    public String getApi() {
        return ApiUrl.GetInfoActivity;
    }

    /**
     * Returns this so the request can be built in one expression.
     */
    public GetInfoActivityApi setFlag(String flag) {
        this.flag = flag;
        return this;
    }
}
