/*
 * Describes a cabin open request with a device imei set through a chaining setter. It takes its
 * path from ApiUrl.GetEcologicalCabinOpen.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class PutEcologicalCabinOpenApi implements IRequestApi {
    //    入参	imei: 设备唯一标识

    private String imei;

    @Override
    public String getApi() {
        return ApiUrl.GetEcologicalCabinOpen;
    }

    /**
     * Returns this for chaining. The imei stays null until this is called.
     */
    public PutEcologicalCabinOpenApi setImei(String imei) {
        this.imei = imei;
        return this;
    }
}
