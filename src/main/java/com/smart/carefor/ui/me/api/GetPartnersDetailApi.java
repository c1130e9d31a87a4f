/*
 * EasyHttp request for one partner's detail at ApiUrl.GetPartnersDetail. The chained setId
 * supplies the id sent with the request, and the id stays null until it is set.
 */
package com.smart.carefor.ui.me.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * desc : 同行人详情
 */
public final class GetPartnersDetailApi implements IRequestApi {

    private String id;

    public GetPartnersDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetPartnersDetail;
    }

}
