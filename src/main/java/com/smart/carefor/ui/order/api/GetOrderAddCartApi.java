/*
 * Chainable request that sends an order number to the order add-to-cart endpoint, on the default
 * host with the default body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetOrderAddCartApi implements IRequestApi {

    private String orderSn;

    public GetOrderAddCartApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }


    @Override
    public String getApi() {
        return ApiUrl.GetOrderAddCart;
    }
}
