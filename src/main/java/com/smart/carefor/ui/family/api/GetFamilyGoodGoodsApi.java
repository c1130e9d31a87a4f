/*
 * Builds a query for a member's good goods list, keyed by memberUuid alone. It goes to
 * ApiUrl.GetFamilyGoodGoods using the client's configured server and default body type.
 */
package com.smart.carefor.ui.family.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

/**
 * @Package : com.smart.carefor.ui.family.api
 */
public final class GetFamilyGoodGoodsApi implements IRequestApi {

    private String memberUuid;

    public GetFamilyGoodGoodsApi setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetFamilyGoodGoods;
    }
}
