/*
 * Request description for a service order's suggestion data, keyed by orderSn; it pairs the ApiUrl
 * path with a fixed host that differs from the order-detail request's host, and leaves the body
 * type at the library default.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetServiceOrderSuggestionApi implements IRequestApi, IRequestServer {

    private String orderSn;

    @Override
    public String getApi() {
        return ApiUrl.GetServiceOrderSuggestion;
    }

    public GetServiceOrderSuggestionApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user.service.example";
    }
}
