/*
 * Describes a parameterless product request. It gives the endpoint path and, through getHost, its
 * own fixed host in place of a default server.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetBamaProductApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetBamaProduct;
    }

    /**
     * This host is used for this request only, in place of a shared server setting.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
