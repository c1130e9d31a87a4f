/*
 * Describes a request with no parameters whose path is ApiUrl.GetUnReadMessage, sent to a fixed
 * host.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.smart.carefor.http.ApiUrl;

public final class GetUnderMessageApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.GetUnReadMessage;
    }

    @Override
    public String getHost() {
        return "https://user-service.example";
    }
}
