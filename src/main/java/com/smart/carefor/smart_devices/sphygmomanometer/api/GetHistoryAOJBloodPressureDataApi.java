/*
 * Builds a paged query for stored blood pressure records of one device, as a request object for
 * the EasyHttp library. getApi supplies the path, getHost sets the server for this request, and
 * getType asks for a JSON body. The private fields hold the query values. Every setter returns the
 * same object so the values can be chained before the request is sent.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class GetHistoryAOJBloodPressureDataApi implements IRequestApi, IRequestServer {


    @Override
    public String getApi() {
        return ApiUrl.GetHistoryAOJBloodPressureData;
    }

    /**
     * 设备信息id
     */
    private String deviceInfoId;

    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public GetHistoryAOJBloodPressureDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    /**
     * 查询数据的日期，如2021-05-20     标示查询某天的数据记录
     */
    private String date;

    public GetHistoryAOJBloodPressureDataApi setDate(String date) {
        this.date = date;
        return this;
    }

    /**
     * 查询数据的月份，如2021-05    标示查询某个月的数据记录
     */
    private String month;

    public GetHistoryAOJBloodPressureDataApi setMonth(String month) {
        this.month = month;
        return this;
    }

    /**
     * 当前分页第几页
     */
    private int page;

    /**
     * The page and size fields are ints, so they stay 0 when their setters are not called.
     */
    public GetHistoryAOJBloodPressureDataApi setPage(int page) {
        this.page = page;
        return this;

    }

    /**
     * 当前分页一页多少条数据
     */
    private int size;

    public GetHistoryAOJBloodPressureDataApi setSize(int size) {
        this.size = size;
        return this;
    }



    @Override
    public BodyType getType() {
        // JSON tells the library to send the fields as a JSON body rather than as form parameters.
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        // Implementing IRequestServer lets this request choose its own host instead of the one
        // configured globally.
        return "https://hws-api.example";
    }
}
