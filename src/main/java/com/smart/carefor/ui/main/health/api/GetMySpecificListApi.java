/*
 * Describes the specialty-list request; its integer type reads 0 until setType is called, and the
 * setter returns this.
 */
package com.smart.carefor.ui.main.health.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * describe:专科列表
 */
public final class GetMySpecificListApi implements IRequestApi {

    private int type;

    @Override
    public String getApi() {
        return ApiUrl.GetMySpecificList;
    }

    public GetMySpecificListApi setType(int type) {
        this.type = type;
        return this;
    }
}
