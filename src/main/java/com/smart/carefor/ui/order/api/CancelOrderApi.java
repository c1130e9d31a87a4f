/*
 * Chainable request for the cancel-order endpoint. setOrderSn fills the only parameter, and the
 * call is sent as a JSON body to the host from getHost.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * 取消订单
 */
public class CancelOrderApi implements IRequestApi, IRequestServer {
    private String orderSn;

    public CancelOrderApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }


    @Override
    public String getApi() {
        return ApiUrl.CancelOrder;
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
