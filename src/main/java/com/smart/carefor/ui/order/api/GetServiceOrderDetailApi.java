/*
 * Describes a request for a service order's details: getApi supplies the endpoint path from
 * ApiUrl, getHost a fixed host, and orderSn, set through the chainable setter, is the only request
 * field.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetServiceOrderDetailApi implements IRequestApi, IRequestServer {

    private String orderSn;

    @Override
    public String getApi() {
        return ApiUrl.GetServiceOrderDetail;
    }

    public GetServiceOrderDetailApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
