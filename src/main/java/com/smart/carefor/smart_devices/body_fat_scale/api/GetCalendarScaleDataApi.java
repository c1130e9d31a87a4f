/*
 * Builds a JSON request to the ApiUrl.GetCalendarHistory path for one device and month: callers
 * chain setMonth and setDeviceInfoId, then the HTTP library sends both fields to the fixed host
 * returned by getHost.
 */
package com.smart.carefor.smart_devices.body_fat_scale.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class GetCalendarScaleDataApi implements IRequestApi, IRequestServer {

   /**
    * Unset fields stay null, and the field names serve as the JSON keys, so renaming a field
    * changes what the server receives.
    */
   private String month;
   private String deviceInfoId;

    @Override
    public String getApi() {
        return ApiUrl.GetCalendarHistory;
    }

    public GetCalendarScaleDataApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public GetCalendarScaleDataApi setDeviceInfoId(String deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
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
