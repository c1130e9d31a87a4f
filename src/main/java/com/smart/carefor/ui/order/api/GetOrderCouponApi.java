/*
 * Chainable request for the coupons valid for an order, built from the sale price, the definition
 * and a list of product uuids. It is sent as a JSON body to the api host.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

import java.util.List;

public class GetOrderCouponApi implements IRequestApi, IRequestServer {
    private String salePrice;  //商品价格
    /**
     * definition starts at 1, so it is sent as 1 unless setDefinition changes it; the other two
     * fields stay null when unset.
     */
    private int definition = 1;
    private List<String> productUuids;  //商品uuid

    public GetOrderCouponApi setSalePrice(String salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public GetOrderCouponApi setDefinition(int definition) {
        this.definition = definition;
        return this;
    }

    public GetOrderCouponApi setProductUuids(List<String> productUuids) {
        this.productUuids = productUuids;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.GetOrderValidCouponV3;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://api.shop.example";
    }

}
