/*
 * Builds the version request with a channel string; it defines no host, so the HTTP library's
 * global server is used.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetVersionApi implements IRequestApi {

    private String channel;

    @Override
    public String getApi() {
        return ApiUrl.GetVersion;
    }

    public GetVersionApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
