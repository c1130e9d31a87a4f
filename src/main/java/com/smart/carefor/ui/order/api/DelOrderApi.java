/*
 * Chainable request for the order-delete endpoint, with orderSn as the only JSON field, sent to
 * the api host from getHost.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class DelOrderApi implements IRequestApi, IRequestServer {

    private String orderSn;

    public DelOrderApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.DelOrder;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.shop.example";
    }
}
