/*
 * Identifies the system-recommended goods endpoint through ApiUrl and keeps one id, set with a
 * setter that returns this for chaining.
 */
package com.smart.carefor.ui.zone.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * 系统推荐商品
 */
public class GetZoneResultRecommendGoodsApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return ApiUrl.GetZoneResultRecommendGoods;
    }

    public GetZoneResultRecommendGoodsApi setId(String id) {
        this.id = id;
        return this;
    }
}
