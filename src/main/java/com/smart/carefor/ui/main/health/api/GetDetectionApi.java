/*
 * Describes the detection request; its location field starts as the string "1" until replaced
 * through the chained setter.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetDetectionApi implements IRequestApi {

    private String location="1";

    @Override
    public String getApi() {
        return ApiUrl.GetDetection;
    }
    public GetDetectionApi setLocation(String location) {
        this.location = location;
        return this;
    }
}
