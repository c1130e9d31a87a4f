/*
 * Chainable request for the refund-delete endpoint that sends id to the user host. getType is not
 * overridden, so it uses the library's default body type rather than JSON.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class DelRefundApi implements IRequestApi, IRequestServer {

    private String id;

    public DelRefundApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.DelRefund;
    }

    @Override
    public String getHost() {
        return "https://user.shop.example";
    }
}
