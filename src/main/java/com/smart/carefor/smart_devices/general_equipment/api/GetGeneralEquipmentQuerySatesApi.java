/*
 * Describes the request that reads the state of one device, chosen by its string id through a
 * chained setter.
 */
package com.smart.carefor.smart_devices.general_equipment.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 *    desc   :  通用机器查询机器状态
 */
public final class GetGeneralEquipmentQuerySatesApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.DoGeneralEquipmentQuerySates;
    }

    /**
     * Stays null until setId is called.
     */
    private String id; //设备id

    public GetGeneralEquipmentQuerySatesApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
