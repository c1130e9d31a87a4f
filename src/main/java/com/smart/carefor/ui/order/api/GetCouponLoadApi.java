/*
 * Chainable request that carries a code string to the coupon-load endpoint, using the default host
 * and body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetCouponLoadApi implements IRequestApi {

    private String code;

    public GetCouponLoadApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetCouponLoad;
    }
}
