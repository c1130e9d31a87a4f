/*
 * Request for the coupon endpoint, filtered by an int status that is 0 when setStatus is not
 * called, on the default host.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetCouponApi implements IRequestApi {

    private int status;

    public GetCouponApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetCoupon;
    }
}
