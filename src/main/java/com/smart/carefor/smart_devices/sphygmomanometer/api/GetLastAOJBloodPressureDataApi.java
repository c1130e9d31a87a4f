/*
 * Asks for the latest blood pressure reading of one device. It implements only IRequestApi, so the
 * library's default host and body type apply.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetLastAOJBloodPressureDataApi implements IRequestApi {


    @Override
    public String getApi() {
        return ApiUrl.GetLastAOJBloodPressureData;
    }

    /**
     * 设备信息id
     */
    private String deviceInfoId;

    public GetLastAOJBloodPressureDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }


}
