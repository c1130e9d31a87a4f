/*
 * Describes a parameterless challenge dialog request. It gives its endpoint path and a fixed host
 * of its own through getHost.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetChallengeDialogApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetChallengeDialog;
    }

    /**
     * The fixed host overrides any default server for this request only.
     */
    @Override
    public String getHost() {
        return "https://api.example";
    }
}
