/*
 * Builds the request for the store device list endpoint on a fixed host, carrying an agent id that
 * callers set through a chainable setter.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetStoreDeviceListApi implements IRequestApi,IRequestServer {

    /**
     * Stays 0 unless setAgentId is called before the request is sent.
     */
    private int agentId;

    @Override
    public String getApi() {
        return ApiUrl.GetStoreDeviceList;
    }

    public GetStoreDeviceListApi setAgentId(int agentId) {
        this.agentId = agentId;
        return this;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
