/*
 * Builds a request that removes selected cart entries, identified by their integer ids, and sends
 * it as JSON to the fixed shop host.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.List;

public class DelBuyCarGoodsApi implements IRequestApi, IRequestServer {

    /**
     * The list is stored by reference, so any change the caller makes to it before sending appears
     * in the request.
     */
    private List<Integer> ids;

    @Override
    public String getApi() {
        return ApiUrl.DelBuyCar;
    }

    public DelBuyCarGoodsApi setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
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
