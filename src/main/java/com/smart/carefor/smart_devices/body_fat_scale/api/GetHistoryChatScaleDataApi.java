/*
 * Builds a JSON request to the ApiUrl.GetHistoryScaleData path for one device, narrowed by date or
 * month and paged by page and size. Each setter returns this so calls chain, and the HTTP library
 * sends the fields to the fixed host.
 */
package com.smart.carefor.smart_devices.body_fat_scale.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class GetHistoryChatScaleDataApi implements IRequestApi, IRequestServer {

   private String date;
   private String deviceInfoId;
   private String month;
    /**
     * page and size are ints, so they default to 0 when never set, unlike the String fields, which
     * stay null.
     */
    private int page;
    private int size;

    @Override
    public String getApi() {
        return ApiUrl.GetHistoryScaleData;
    }

    /**
     * Only deviceInfoId has a getter; the other fields can be set but not read back through this
     * class.
     */
    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public GetHistoryChatScaleDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    public GetHistoryChatScaleDataApi setDate(String date) {
        this.date = date;
        return this;
    }

    public GetHistoryChatScaleDataApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public GetHistoryChatScaleDataApi setPage(int page) {
        this.page = page;
        return this;
    }

    public GetHistoryChatScaleDataApi setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.scale.example";
    }
}
