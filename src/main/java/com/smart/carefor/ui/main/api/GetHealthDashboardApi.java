/*
 * Request descriptor with no parameters; the HTTP client reads only getApi to get the path.
 */
package com.smart.carefor.ui.main.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * GET GetHealthDashboard on the default server.
 */
public final class GetHealthDashboardApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetHealthDashboard;
    }
}
