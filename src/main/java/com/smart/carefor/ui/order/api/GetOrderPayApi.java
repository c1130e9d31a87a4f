/*
 * Chainable request for paying an order that carries the order number and the payment way as
 * strings, sent to the default host with the default body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetOrderPayApi implements IRequestApi {

    private String orderSn;
    private String paymentWay;

    public GetOrderPayApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public GetOrderPayApi setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetOrderPay;
    }
}
