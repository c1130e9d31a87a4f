/*
 * Builds a request that empties the whole cart. It has no fields, so only the endpoint path, the
 * JSON body type and the fixed shop host define it.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class DelBuyCarAllGoodsApi implements IRequestApi, IRequestServer {

    @Override
    public String getApi() {
        return ApiUrl.DelBuyCarAll;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://shop-service.example";
    }
}
