/*
 * Chainable request for the associated-order endpoint, with an order number and a type, sent to
 * the default host.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetAssociationOrderApi implements IRequestApi {

    private String orderSn;
    /**
     * Because type is a primitive, it is 0 rather than null when setType is never called.
     */
    private int type;

    public GetAssociationOrderApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public GetAssociationOrderApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetAssociationOrderV3;
    }
}
