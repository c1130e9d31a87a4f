/*
 * Describes the request for the latest detection result: getApi returns its ApiUrl path, and the
 * chainable setId fills in the only parameter field.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

// 获取最近一次检测结果

public class GetLastZoneDetectionResultApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetLastZoneDetectionResult;
    }

    public GetLastZoneDetectionResultApi setId(String id) {
        this.id = id;
        return this;
    }
}
