/*
 * Describes the user number request; it does not implement IRequestServer, so its host comes from
 * the HTTP library's global settings.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetUserNumberApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetUserNumber;
    }
}
