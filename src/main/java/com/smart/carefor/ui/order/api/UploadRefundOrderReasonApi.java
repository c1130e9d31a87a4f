/*
 * Describes a refund reason submission for several items at once: order numbers, item keys and
 * reasons arrive as three lists through chainable setters and go out as a JSON body.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.List;

public class UploadRefundOrderReasonApi implements IRequestApi, IRequestServer {

    /**
     * Each list is stored by reference as given; no setter compares sizes, so the caller keeps the
     * entries at one index describing the same item.
     */
    private List<String> orderSn;
    private List<Integer> orderGoodsIds;
    private List<String> cause;


    @Override
    public String getApi() {
        return ApiUrl.UploadRefundOrderReason;
    }

    /**
     * 售后订单号串
     */
    public UploadRefundOrderReasonApi setOrderSn(List<String> orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    /**
     * 售后订单商品主键串
     */
    public UploadRefundOrderReasonApi setOrderGoodsIds(List<Integer> orderGoodsIds) {
        this.orderGoodsIds = orderGoodsIds;
        return this;
    }

    /**
     * 退款原因
     */
    public UploadRefundOrderReasonApi setCause(List<String> cause) {
        this.cause = cause;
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
