/*
 * Points the request at the problem-hazard path in ApiUrl and carries one id, which is set through
 * a setter that returns the request.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 问题-危害
 */
public class GetZoneResultHazardApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneResultHazard;
    }

    public GetZoneResultHazardApi setId(String id) {
        this.id = id;
        return this;
    }
}
