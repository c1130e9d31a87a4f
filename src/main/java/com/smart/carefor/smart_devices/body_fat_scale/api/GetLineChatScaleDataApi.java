/*
 * Builds a JSON request to the ApiUrl.GetLineChatScaleData path for one device, filtered by date
 * and month. Setters chain, and the HTTP library sends the three fields to the fixed host.
 */
package com.smart.carefor.smart_devices.body_fat_scale.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class GetLineChatScaleDataApi implements IRequestApi, IRequestServer {

   /**
    * date and month are sent as given, with no format check here, so the caller must supply
    * whatever form the server expects.
    */
   private String date;
   private String deviceInfoId;
   private String month;

    @Override
    public String getApi() {
        return ApiUrl.GetLineChatScaleData;
    }

    /**
     * Only deviceInfoId can be read back; date and month are write-only through this class.
     */
    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public GetLineChatScaleDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    public GetLineChatScaleDataApi setDate(String date) {
        this.date = date;
        return this;
    }

    public GetLineChatScaleDataApi setMonth(String month) {
        this.month = month;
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
