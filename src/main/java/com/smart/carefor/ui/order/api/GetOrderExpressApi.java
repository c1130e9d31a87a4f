/*
 * Chainable request for an order's express endpoint, keyed by orderSn, using the default host and
 * body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetOrderExpressApi implements IRequestApi {

    private String orderSn;

    public GetOrderExpressApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }


    @Override
    public String getApi() {
        return ApiUrl.GetOrderExpress;
    }
}
