/*
 * Request descriptor for the ApiUrl.GetUnderwaisPic path that carries one flag value, set through
 * a chainable setter that returns this.
 */
package com.smart.carefor.smart_devices.underwaist.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetUnderwaisPicApi implements IRequestApi {

    @Override
    public String getApi() {
        return ApiUrl.GetUnderwaisPic;
    }

    /**
     * Stays null unless setFlag is called before the request is sent.
     */
    private String flag;

    public GetUnderwaisPicApi setFlag(String flag) {
        this.flag = flag;
        return this;
    }
}
