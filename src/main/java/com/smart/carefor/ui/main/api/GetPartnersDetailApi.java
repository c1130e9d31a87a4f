package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetPartnersDetail on the default server, with the partner's id as a query parameter.
 */
public final class GetPartnersDetailApi implements IRequestApi {

    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetPartnersDetail;
    }

    public GetPartnersDetailApi setId(String id) {
        this.id = id;
        return this;
    }
}
