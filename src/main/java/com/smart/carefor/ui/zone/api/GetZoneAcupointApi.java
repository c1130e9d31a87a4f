/*
 * Points the HTTP client at the zone acupoint path in ApiUrl and carries one id, set through a
 * chainable setter.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域穴位
 */
public class GetZoneAcupointApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneAcupoint;
    }

    public GetZoneAcupointApi setId(String id) {
        this.id = id;
        return this;
    }
}
