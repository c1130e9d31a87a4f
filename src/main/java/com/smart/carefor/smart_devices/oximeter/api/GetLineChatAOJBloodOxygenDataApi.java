/*
 * Requests blood-oxygen values shaped for a line chart, keyed by device id plus a date or month
 * string, built through chained setters that each return this.
 */
package com.smart.carefor.smart_devices.oximeter.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

/**
 * 用户血氧测量值折线图详情
 */
public final class GetLineChatAOJBloodOxygenDataApi implements IRequestApi, IRequestServer {

    //  日期
    private String date;

    //    月份
    private String month;

    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public GetLineChatAOJBloodOxygenDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    //    设备ID
    private String deviceInfoId;

    @Override
    public String getApi() {
        return ApiUrl.GetLineChatAOJBloodOxygenData;
    }

    public GetLineChatAOJBloodOxygenDataApi setDate(String date) {
        this.date = date;
        return this;
    }

    public GetLineChatAOJBloodOxygenDataApi setMonth(String month) {
        this.month = month;
        return this;
    }


    /**
     * The JSON body type and the fixed host from getHost make the library post the fields to that
     * server as JSON rather than to its default server.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.devicecloud.example";
    }
}
