/*
 * Requests a zone's common problems through the ApiUrl.GetCommonProblem path, holding the id that
 * the chainable setId sets.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

// 获取区域通用问题

public class GetZoneCommonProblemApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetCommonProblem;
    }

    public GetZoneCommonProblemApi setId(String id) {
        this.id = id;
        return this;
    }
}
