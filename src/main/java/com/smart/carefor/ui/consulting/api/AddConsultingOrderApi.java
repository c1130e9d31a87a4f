/*
 * Describes the consultation order-creation request for the EasyHttp library. getHost and getApi
 * together give the address. The payment way, coupon code and expert order info, filled through
 * chained setters, are sent as a JSON body.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.consulting.bean.AddConsultingOrderBean;

public class AddConsultingOrderApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.AddConsultingOrder;
    }

    /** 支付方式 */
    private int paymentWay;
    /** 优惠券编码 */
    private String couponCode;
    /** 咨询配置 */
    private AddConsultingOrderBean.ExpertOrderInfoBean expertOrderInfo;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so a whole request can be built in one chained expression.
     */
    public AddConsultingOrderApi setPaymentWay(int paymentWay) {
        this.paymentWay = paymentWay;
        return this;
    }

    public AddConsultingOrderApi setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public AddConsultingOrderApi setExpertOrderInfo(AddConsultingOrderBean.ExpertOrderInfoBean expertOrderInfo) {
        this.expertOrderInfo = expertOrderInfo;
        return this;
    }

    /**
     * The per-request host given here is joined with the path from getApi to form the address.
     */
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
