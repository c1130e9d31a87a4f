/*
 * Names the primary-objective endpoint for a zone detection result, taken from ApiUrl, and holds
 * one id, set through the chainable setId before sending.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域检测结果主要目标
 */
public class GetZoneResultPrimaryObjectiveApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneResultPrimaryObjective;
    }

    public GetZoneResultPrimaryObjectiveApi setId(String id) {
        this.id = id;
        return this;
    }
}
