/*
 * Describes a request with no parameters, identified only by the ApiUrl.GetMyWatchList path.
 */
package com.smart.carefor.smart_devices.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetMyA8WatchListApi implements IRequestApi{

    @Override
    public String getApi() {
        return ApiUrl.GetMyWatchList;
    }
}
