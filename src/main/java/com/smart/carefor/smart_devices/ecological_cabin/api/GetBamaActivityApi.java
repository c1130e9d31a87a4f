/*
 * Describes the activity-list request. It gives the endpoint path, and it also gives its own fixed
 * host through getHost, not a default server setting.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

//活动列表
public final class GetBamaActivityApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetBamaActivity;
    }

    /**
     * This host is used for this request only, in place of any shared server setting.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
