/*
 * Targets the endpoint that reports whether a common problem has a self-check, and carries the id
 * given to the chainable setId.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取通用问题是否有自检
 */
public class GetCommonProblemHasDetectionApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetCommonProblemHasDetection;
    }

    public GetCommonProblemHasDetectionApi setId(String id) {
        this.id = id;
        return this;
    }
}
