/*
 * Requests share data for a video. The string id set through setId is the only parameter, sent to
 * the GetVideoShare path on a fixed host.
 */
package com.smart.carefor.ui.consulting.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetVideoShareApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetVideoShare;
    }

    private String id;

    public GetVideoShareApi setId(String id) {
        this.id = id;
        return this;
    }
    @Override
    public String getHost() {
        return "https://api.service.example";
    }
}
