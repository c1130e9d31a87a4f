/*
 * Request with no parameters that only names the all-coupons endpoint, using the default host and
 * body type.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetAllCouponApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetAllCoupon;
    }
}
