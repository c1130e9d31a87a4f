/*
 * Identifies the common-problem conditioning-content endpoint through ApiUrl and carries one id,
 * which the caller sets with a setter that returns the request itself.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 通用问题调理
 */
public class GetCommonProblemConditioningContentApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetCommonProblemConditioningContent;
    }

    public GetCommonProblemConditioningContentApi setId(String id) {
        this.id = id;
        return this;
    }
}
