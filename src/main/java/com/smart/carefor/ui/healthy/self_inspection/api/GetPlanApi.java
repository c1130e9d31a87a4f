/*
 * Describes a plan request keyed by an id, which callers set through a setter that returns this
 * for chaining.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetPlanApi implements IRequestApi {
    private String id;
    @Override
    public String getApi() {
        return ApiUrl.GetPlan;
    }
    public GetPlanApi setId(String id){
        this.id=id;
        return this;
    }
}
