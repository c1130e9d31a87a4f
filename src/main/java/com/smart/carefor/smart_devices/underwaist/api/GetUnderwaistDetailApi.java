/*
 * Request descriptor with no fields, whose getApi hands the ApiUrl.GetUnderwaistDetail path to the
 * EasyHttp client.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetUnderwaistDetailApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetUnderwaistDetail;
    }
}
