/*
 * Describes a request that carries no parameters, with its path set to the open-plan entry in
 * ApiUrl.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class OpenPlanApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.OpenPlan;
    }
}
