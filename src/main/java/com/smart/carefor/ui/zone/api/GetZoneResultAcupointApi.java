/*
 * Targets the acupoint endpoint for a zone detection result and keeps one id, set through a setter
 * that returns this for chaining.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 获取区域检测结果穴位
 */
public class GetZoneResultAcupointApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneResultAcupoint;
    }

    public GetZoneResultAcupointApi setId(String id) {
        this.id = id;
        return this;
    }
}
