/*
 * Describes a request that carries no parameters, with its path set to the physical-examination
 * info entry in ApiUrl.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetPhysicalExaminationInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetPhysicalExaminationInfo;
    }

}
