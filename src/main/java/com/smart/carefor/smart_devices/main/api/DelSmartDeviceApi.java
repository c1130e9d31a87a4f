/*
 * Describes the request that deletes one smart device by its id, which setId stores before
 * returning this for chaining.
 */
package com.smart.carefor.smart_devices.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class DelSmartDeviceApi implements IRequestApi {
    private String id;


    @Override
    public String getApi() {
        return ApiUrl.DelSmartDevice;
    }

    public DelSmartDeviceApi setId(String id) {
        this.id = id;
        return this;
    }
}
