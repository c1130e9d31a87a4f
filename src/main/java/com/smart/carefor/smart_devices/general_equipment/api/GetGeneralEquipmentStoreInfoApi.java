/*
 * Describes the home screen store list query, filtered by device type and agent, with both values
 * set through chained setters that return this.
 */
package com.smart.carefor.smart_devices.general_equipment.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 *    desc   :  通用机器 首页门店列表查询
 */
public final class GetGeneralEquipmentStoreInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetGeneralEquipmentStoreInfo;
    }

    private String deviceType; //设备类型
    /**
     * Because this is a boxed Integer rather than an int, it stays null, not 0, until setAgentId
     * is called.
     */
    private Integer agentId;

    public GetGeneralEquipmentStoreInfoApi setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public GetGeneralEquipmentStoreInfoApi setAgentId(Integer agentId) {
        this.agentId = agentId;
        return this;
    }

    @Override
    public String getHost() {
        return "https://api.example";
    }
}
