/*
 * Describes the request for a problem's goods: getApi returns the ApiUrl path, and setId fills the
 * single id field and returns this.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 问题-商品
 */
public class GetZoneResultGoodsApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneResultGoods;
    }

    public GetZoneResultGoodsApi setId(String id) {
        this.id = id;
        return this;
    }
}
