/*
 * Asks the server for a consultation price, optionally with a coupon code. The default-coupon flag
 * starts at 1, so each request carries 1 for it unless setCalculateDefaultCoupon changes it.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetECPriceApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetECPrice;
    }
    /** 优惠券码 */
    private String couponCode;
    /** 是否默认计算最优优惠，默认1 */
    private int calculateDefaultCoupon = 1;

    public GetECPriceApi setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    /**
     * Passing another value, such as 0, replaces the starting 1 for this request object.
     */
    public GetECPriceApi setCalculateDefaultCoupon(int calculateDefaultCoupon) {
        this.calculateDefaultCoupon = calculateDefaultCoupon;
        return this;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
