/*
 * Describes a conditioning-solution request keyed by an id, with its path taken from ApiUrl and
 * the id set through a chainable setter.
 */
package com.smart.carefor.ui.healthy.self_inspection.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class GetSolutionConditioningApi implements IRequestApi {
    private String id;
    @Override
    public String getApi() {
        return ApiUrl.GetSolutionConditioning;
    }
    public GetSolutionConditioningApi setId(String id){
        this.id=id;
        return this;
    }
}
