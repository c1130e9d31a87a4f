/*
 * Describes the coupon request, with status, page and size fields set through setters that return
 * this for chaining. An unset field keeps Java's int default of 0.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetBamaCouponApi implements IRequestApi {

    private int status;
    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetBamaCoupon;
    }

    /**
     * Each setter returns this, so calls can be chained in any order before the request is sent.
     */
    public GetBamaCouponApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GetBamaCouponApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetBamaCouponApi setSize(int size) {
        this.size = size;
        return this;
    }
}
