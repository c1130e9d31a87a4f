/*
 * Describes the video tab request with no parameters, using the HTTP library's global host since
 * no getHost is defined.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetVideoTabApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetVideoTab;
    }
}
