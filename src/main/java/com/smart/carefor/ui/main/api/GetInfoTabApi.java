/*
 * Request with no fields; the GetInfoTab path from ApiUrl is its whole content.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetInfoTab on the default server.
 */
public final class GetInfoTabApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetInfoTab;
    }
}
