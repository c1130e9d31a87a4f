/*
 * Describes the request that re-submits a refund reason for one order; its only field, orderSn, is
 * set through a chainable setter and sent as a JSON body to the fixed host from getHost.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class UploadReApplyRefundOrderReasonApi implements IRequestApi, IRequestServer {

    private String orderSn;

    @Override
    public String getApi() {
        return ApiUrl.UploadReApplyRefundOrderReason;
    }

    public UploadReApplyRefundOrderReasonApi setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
