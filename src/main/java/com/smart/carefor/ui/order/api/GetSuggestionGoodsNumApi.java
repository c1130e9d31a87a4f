/*
 * Request description for the cart count tied to an order's suggested goods; callers chain
 * setOrderSn and hand the object to the HTTP library, which takes the path from getApi and the
 * host from getHost.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetSuggestionGoodsNumApi implements IRequestApi, IRequestServer {

    private String orderSn;

    @Override
    public String getApi() {
        return ApiUrl.GetServiceOrderSuggestionGoodsCartNum;
    }

    public GetSuggestionGoodsNumApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user.service.example";
    }
}
