/*
 * Describes a paged request for the blood-oxygen history of one device, filtered by a date or
 * month string. Callers fill it through chained setters, and the http library sends its fields as
 * a JSON body to the host returned by getHost instead of the default server.
 */
package com.smart.carefor.smart_devices.oximeter.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class GetHistoryAOJBloodOxygenDataApi implements IRequestApi, IRequestServer {

    //  页码
    private int page;

    //  每页条数
    private int size;

    //  日期
    private String date;

    //    月份
    private String month;

    /**
     * The device id is kept as a String here, as in the line-chart and upload requests.
     */
    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public GetHistoryAOJBloodOxygenDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    //    设备ID
    private String deviceInfoId;

    @Override
    public String getApi() {
        return ApiUrl.GetHistoryAOJBloodOxygenData;
    }

    public GetHistoryAOJBloodOxygenDataApi setDate(String date) {
        this.date = date;
        return this;
    }

    public GetHistoryAOJBloodOxygenDataApi setMonth(String month) {
        this.month = month;
        return this;
    }

    /**
     * Page and size stay zero when they are never set.
     */
    public GetHistoryAOJBloodOxygenDataApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetHistoryAOJBloodOxygenDataApi setSize(int size) {
        this.size = size;
        return this;
    }


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.devicecloud.example";
    }
}
