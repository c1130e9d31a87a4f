/*
 * Request descriptor with no fields, whose getApi hands the ApiUrl.GetUnderwaistOperateDetails
 * path to the EasyHttp client for this request.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetUnderwaistOperateDetailsApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetUnderwaistOperateDetails;
    }
}
