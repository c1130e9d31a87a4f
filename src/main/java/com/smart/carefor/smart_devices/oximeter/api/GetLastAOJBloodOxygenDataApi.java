/*
 * Names the endpoint for the latest blood-oxygen reading of a device; it overrides neither the
 * host nor the body type, so the library's configured defaults apply.
 */
package com.smart.carefor.smart_devices.oximeter.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取用户最后测量血氧详情
 */
public final class GetLastAOJBloodOxygenDataApi implements IRequestApi {

    private int deviceInfoId;

    @Override
    public String getApi() {
        return ApiUrl.GetLastAOJBloodOxygenData;
    }

    public GetLastAOJBloodOxygenDataApi setDeviceInfoId(int deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }
}
