/*
 * Describes a face-configuration request that carries a single flag string, set through a setter
 * returning this for chaining.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetFaceConfigApi implements IRequestApi {
    private String flag;
    @Override
    public String getApi() {
        return ApiUrl.GetFaceConfig;
    }
    public GetFaceConfigApi setFlag(String flag){
        this.flag=flag;
        return this;
    }
}
