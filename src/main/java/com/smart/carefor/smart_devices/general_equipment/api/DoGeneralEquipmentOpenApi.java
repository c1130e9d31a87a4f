/*
 * Describes the request that switches a general device on or off, identified by imei and device
 * type. Both setters return this, so the request can be built in one chain. getType makes the body
 * JSON.
 */
package com.smart.carefor.smart_devices.general_equipment.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 *    desc   :  通用机器开机\关机
 */
public final class DoGeneralEquipmentOpenApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.DoGeneralEquipmentOpen;
    }

    private String imei;
    private String deviceType;

    public DoGeneralEquipmentOpenApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public DoGeneralEquipmentOpenApi setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
