/*
 * Request with no fields; getApi returns the GetMeOrderNumber path unchanged.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetMeOrderNumber on the default server.
 */
public final class GetMeOrderNumberApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetMeOrderNumber;
    }
}
