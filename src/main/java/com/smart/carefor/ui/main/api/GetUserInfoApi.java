/*
 * Describes a request with no parameters for the user info endpoint on a fixed host, so no fields
 * need setting before it is sent.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetUserInfoApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetUserInfo;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
