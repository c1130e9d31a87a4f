/*
 * Chainable request for one refund's detail by refundSn. It overrides only the host, pointing it
 * to the api host, and keeps the library's default body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetRefundOrderApi implements IRequestApi, IRequestServer {

    private String refundSn;

    public GetRefundOrderApi setRefundSn(String refundSn) {
        this.refundSn = refundSn;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetRefundOrderDetail;
    }

    @Override
    public String getHost() {
        return "https://api.shop.example";
    }
}
