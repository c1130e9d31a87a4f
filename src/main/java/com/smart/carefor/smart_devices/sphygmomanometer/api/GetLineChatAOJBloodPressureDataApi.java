/*
 * Asks for the data behind the blood pressure line chart of one device for a given day or month.
 * It uses the same host and JSON body as the history request but has no paging fields. Each setter
 * returns this so the values can be chained.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class GetLineChatAOJBloodPressureDataApi implements IRequestApi, IRequestServer {


    @Override
    public String getApi() {
        return ApiUrl.GetLineChatAOJBloodPressureData;
    }

    /**
     * 设备信息id
     */
    private String deviceInfoId;

    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public GetLineChatAOJBloodPressureDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    /**
     * 查询数据的日期，如2021-05-20     标示查询某天的数据记录
     */
    private String date;

    public GetLineChatAOJBloodPressureDataApi setDate(String date) {
        this.date = date;
        return this;
    }

    /**
     * 查询数据的月份，如2021-05    标示查询某个月的数据记录
     */
    private String month;

    public GetLineChatAOJBloodPressureDataApi setMonth(String month) {
        this.month = month;
        return this;
    }



    @Override
    public BodyType getType() {
        // JSON makes the library send the device id, date and month as a JSON body.
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        // The host is fixed here for this request and does not come from the global configuration.
        return "https://hws-api.example";
    }
}
