/*
 * Describes a recommended-device request for one record. Because it also implements
 * IRequestServer, it names its own host.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public class GetRecommendDeviceApi implements IRequestApi, IRequestServer {
    private String recordId;
    @Override
    public String getApi() {
        return ApiUrl.GetRecommendDevice;
    }

    public GetRecommendDeviceApi setRecordId(String recordId){
        this.recordId=recordId;
        return this;
    }

    /**
     * Overrides the library's default host, so this request goes to a different server than
     * requests without getHost.
     */
    @Override
    public String getHost() {
        return "https://user.service.example";
    }
}
