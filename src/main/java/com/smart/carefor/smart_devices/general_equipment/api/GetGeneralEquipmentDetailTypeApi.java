/*
 * Describes a request with no parameters for the device types the user may use; it gives only its
 * path from ApiUrl and a fixed host.
 */
package com.smart.carefor.smart_devices.general_equipment.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 *    desc   :  用户端-查询用户可用设备类型
 */
public final class GetGeneralEquipmentDetailTypeApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetGeneralEquipmentDetailType;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
