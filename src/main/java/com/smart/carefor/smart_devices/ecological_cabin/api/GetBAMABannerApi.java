/*
 * Describes the banner request by giving its endpoint path and carrying a flag value set through a
 * chaining setter.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetBAMABannerApi implements IRequestApi {

    private String flag;

    @Override
    public String getApi() {
        return ApiUrl.GetBAMABanner;
    }

    /**
     * Returns this so the setter can be chained where the request is built.
     */
    public GetBAMABannerApi setFlag(String flag) {
        this.flag = flag;
        return this;
    }
}
