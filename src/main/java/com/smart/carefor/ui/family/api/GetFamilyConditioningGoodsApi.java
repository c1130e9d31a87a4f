/*
 * Builds a query for the conditioning goods list of a home, keyed by homeUuid. It goes to
 * ApiUrl.GetFamilyConditioningGoods using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 * @Description : 获取我的成员好物清单
 */
public final class GetFamilyConditioningGoodsApi implements IRequestApi {

    private String homeUuid;

    public GetFamilyConditioningGoodsApi setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyConditioningGoods;
    }
}
