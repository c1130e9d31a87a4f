/*
 * Chainable request for the cancel-apply endpoint that carries an order number and a refund number
 * as a JSON body. Unlike the order cancel request, it goes to the user host rather than the api
 * host.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class CancelOrderApplyApi implements IRequestApi, IRequestServer {

    private String orderSn;
    private String refundSn;

    public CancelOrderApplyApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public CancelOrderApplyApi setRefundSn(String refundSn) {
        this.refundSn = refundSn;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.CancelOrderApply;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://user.shop.example";
    }
}
