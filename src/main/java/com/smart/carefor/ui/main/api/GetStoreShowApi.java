/*
 * Describes a request with no parameters for the store show endpoint, sent to the fixed host that
 * getHost returns.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetStoreShowApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetStoreShow;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
