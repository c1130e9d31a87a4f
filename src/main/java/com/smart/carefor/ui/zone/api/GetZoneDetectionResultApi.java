/*
 * Describes the detection-result request: getApi returns the ApiUrl path, and setId stores the
 * only parameter and returns this for chaining.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

// 获取检测结果

public class GetZoneDetectionResultApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneDetectionResult;
    }

    public GetZoneDetectionResultApi setId(String id) {
        this.id = id;
        return this;
    }
}
