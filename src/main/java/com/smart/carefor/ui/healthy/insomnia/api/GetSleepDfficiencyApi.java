/*
 * Request for the sleep efficiency path, carrying a date string set through a setter that returns
 * this.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetSleepDfficiencyApi implements IRequestApi {

    private String date;

    @Override
    public String getApi() {
        return ApiUrl.GetSleepDfficiency;
    }


    public GetSleepDfficiencyApi setDate(String date) {
        this.date = date;
        return this;
    }

}
