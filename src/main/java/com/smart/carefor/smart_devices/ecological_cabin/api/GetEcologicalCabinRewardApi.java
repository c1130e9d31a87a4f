/*
 * Describes a cabin reward request with no parameters, giving only its endpoint path.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetEcologicalCabinRewardApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetEcologicalCabinReward;
    }

}
