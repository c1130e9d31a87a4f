/*
 * Describes a request with no parameters for the user store info endpoint, sent to the fixed host
 * that getHost returns.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetUserStoreInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetUserStoreInfo;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
