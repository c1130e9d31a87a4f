/*
 * Chainable request that confirms receipt of an order, sending orderSn as JSON to the api host.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * 确认收货
 */
public class ConfirmOrderApi implements IRequestApi, IRequestServer {

    /**
     * This is the only parameter, and it stays null if setOrderSn is never called.
     */
    private String orderSn;

    public ConfirmOrderApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.ConfirmOrder;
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
