/*
 * Request with no fields; the same instance can be sent repeatedly since nothing in it changes.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetPartners on the default server.
 */
public final class GetPartnersApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetPartners;
    }
}
