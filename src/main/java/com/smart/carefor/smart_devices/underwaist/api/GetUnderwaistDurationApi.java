/*
 * Request descriptor for the ApiUrl.GetUnderwaistDuration path that carries one binding id, set
 * through a setter that returns this so calls can be chained.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetUnderwaistDurationApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetUnderwaistDuration;
    }

    /**
     * Stays null unless setBindingId is called before sending.
     */
    private String bindingId;

    public GetUnderwaistDurationApi setBindingId(String bindingId) {
        this.bindingId = bindingId;
        return this;
    }
}
