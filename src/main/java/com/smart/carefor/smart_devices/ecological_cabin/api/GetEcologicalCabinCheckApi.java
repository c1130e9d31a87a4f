/*
 * Describes the cabin check request, which carries a device imei value set through a chaining
 * setter.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetEcologicalCabinCheckApi implements IRequestApi {
//    入参	imei: 设备唯一标识

    private String imei;

    @Override
    public String getApi() {
        return ApiUrl.GetEcologicalCabinCheck;
    }

    /**
     * Returns this for chaining. The imei stays null until this is called.
     */
    public GetEcologicalCabinCheckApi setImei(String imei) {
        this.imei = imei;
        return this;
    }
}
