/*
 * Chainable request for refund reasons filtered by an int type, which is 0 when unset, sent to the
 * api host with the default body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetRefundReasonApi implements IRequestApi, IRequestServer {

    private int type;

    public GetRefundReasonApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetRefundReason;
    }

    @Override
    public String getHost() {
        return "https://api.shop.example";
    }
}
