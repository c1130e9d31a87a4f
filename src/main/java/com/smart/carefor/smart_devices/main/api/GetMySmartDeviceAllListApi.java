/*
 * Describes the request for one member's full smart device list; the member uuid is set through a
 * chained setter and stays null if never set.
 */
package com.smart.carefor.smart_devices.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetMySmartDeviceAllListApi implements IRequestApi{
    private String memberUuid;

    @Override
    public String getApi() {
        return ApiUrl.GetMySmartDeviceAllList;
    }

    public GetMySmartDeviceAllListApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }
}
