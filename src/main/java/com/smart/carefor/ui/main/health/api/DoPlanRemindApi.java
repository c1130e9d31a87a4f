/*
 * Describes the immediate plan-reminder request; callers set the integer id with the setter, which
 * returns this for chaining.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe: 立即提醒
 */
public class DoPlanRemindApi implements IRequestApi {

     private int id;

    @Override
    public String getApi() {
        return ApiUrl.DoPlanRemindApi;
    }

    public DoPlanRemindApi setId(int id) {
        this.id = id;
        return this;
    }
}
