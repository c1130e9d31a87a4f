/*
 * Describes a request for properly-regulated things filtered by a type string, which is set
 * through a setter that returns this so it can be chained.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetProperlyRegulateThingsApi implements IRequestApi {
    private String type;
    @Override
    public String getApi() {
        return ApiUrl.GetProperlyRegulateThings;
    }
    public GetProperlyRegulateThingsApi setType(String type){
        this.type=type;
        return this;
    }
}
