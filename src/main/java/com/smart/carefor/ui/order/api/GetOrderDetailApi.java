/*
 * Chainable request that fetches one order's detail by orderSn, from the default host with the
 * default body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetOrderDetailApi implements IRequestApi {

    private String orderSn;

    public GetOrderDetailApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetOrderDetail;
    }
}
