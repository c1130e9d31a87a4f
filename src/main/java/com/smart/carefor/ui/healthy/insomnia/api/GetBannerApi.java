/*
 * Request description for the banner path, holding a flag value set through a setter that returns
 * this for chaining.
 */
package com.smart.carefor.ui.healthy.insomnia.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetBannerApi implements IRequestApi {
    @Override
    public String getApi() {
        return ApiUrl.GetBanner;
    }
    private String flag;
    public GetBannerApi setFlag(String flag) {
        this.flag = flag;
        return this;
    }
}
