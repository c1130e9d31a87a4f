/*
 * Builds the user detection result request: the path comes from ApiUrl, the host is fixed, and an
 * agent id set through a chainable setter goes with it.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetUserDetectionResultApi implements IRequestApi, IRequestServer {

    /**
     * Stays 0 unless setAgentId is called before sending.
     */
    private int agentId;

    @Override
    public String getApi() {
        return ApiUrl.GetUserDetectionResult;
    }

    public GetUserDetectionResultApi setAgentId(int agentId) {
        this.agentId = agentId;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
