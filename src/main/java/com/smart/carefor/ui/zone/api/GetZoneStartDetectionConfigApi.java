/*
 * Request descriptor: getApi returns the ApiUrl.GetZoneStartDetectionConfig path, and setId stores
 * an id, returning this for chaining.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取开始云检测的配置
 */
public class GetZoneStartDetectionConfigApi implements IRequestApi {

    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneStartDetectionConfig;
    }



    public GetZoneStartDetectionConfigApi setId(String id) {
        this.id = id;
        return this;
    }
}
