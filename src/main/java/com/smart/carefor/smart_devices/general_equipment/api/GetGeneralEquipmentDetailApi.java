/*
 * Describes the paged query for the usage history of one device type. Page, size and type are set
 * through chained setters that each return this. No body type is declared here.
 */
package com.smart.carefor.smart_devices.general_equipment.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

/**
 *    desc   :  通用机器明细
 */
public final class GetGeneralEquipmentDetailApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetGeneralEquipmentDetail;
    }

    /**
     * Both ints stay 0 if their setters are never called.
     */
    private int page; //页数
    private int size; //条目
    private String deviceType; //设备类型

    public GetGeneralEquipmentDetailApi setPage(int page) {
        this.page = page;
        return this;
    }
    public GetGeneralEquipmentDetailApi setSize(int size) {
        this.size = size;
        return this;
    }
    public GetGeneralEquipmentDetailApi setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }


    @Override
    public String getHost() {
        return "https://api.example";
    }
}
