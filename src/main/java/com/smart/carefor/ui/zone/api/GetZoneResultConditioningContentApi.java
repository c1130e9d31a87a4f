/*
 * Names the conditioning-content endpoint for a zone detection result, taken from ApiUrl, and
 * holds one id set through the chainable setId.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域检测结果调理
 */
public class GetZoneResultConditioningContentApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneResultConditioningContent;
    }

    public GetZoneResultConditioningContentApi setId(String id) {
        this.id = id;
        return this;
    }
}
