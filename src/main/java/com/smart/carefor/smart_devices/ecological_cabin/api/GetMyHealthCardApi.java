/*
 * Describes a parameterless health card request. It gives its endpoint path and a fixed host of
 * its own through getHost.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

//我的健康卡
public final class GetMyHealthCardApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetMyHealthCard;
    }

    /**
     * The host is fixed for this request only, in place of a shared server setting.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
