/*
 * EasyHttp request definition for the ApiUrl.GetCouponRed path; with no fields, it sends no
 * parameters.
 */
package com.smart.carefor.ui.me.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetCouponRedApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetCouponRed;
    }

}
