/*
 * Describes the request for invitation registration totals. It has no parameters, just an endpoint
 * path and a fixed host given through getHost.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

//推广邀请注册总和
public final class GetBamaInviteTotalApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetBamaInviteTotal;
    }

    /**
     * The host is set for this request only, so this call does not depend on the default server.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
