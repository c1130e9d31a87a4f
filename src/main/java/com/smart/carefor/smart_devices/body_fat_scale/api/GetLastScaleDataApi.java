/*
 * Builds a request to the ApiUrl.GetLastScaleData path for one device; with no getHost or getType,
 * the host and body format come from the HTTP library's defaults.
 */
package com.smart.carefor.smart_devices.body_fat_scale.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetLastScaleDataApi implements IRequestApi {

    private String deviceInfoId;

    @Override
    public String getApi() {
        return ApiUrl.GetLastScaleData;
    }

    public GetLastScaleDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }
}
