/*
 * Describes the request for vital-sign device data of one member; the member uuid is set through a
 * setter that returns this for chaining.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe:体征设备
 */
public class GetPhysicalSignDataApi implements IRequestApi {

     private String memberUuid;

    @Override
    public String getApi() {
        return ApiUrl.GetPhysicalSignData;
    }
    public GetPhysicalSignDataApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }
}
