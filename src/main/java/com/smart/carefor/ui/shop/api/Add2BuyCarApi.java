/*
 * Builds a request that adds goods to the shopping cart. It is sent as JSON to a fixed shop host
 * rather than the library's default server. Callers chain the setters, each of which returns this,
 * and then pass the object to the HTTP library, which reads the private fields to build the body.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class Add2BuyCarApi implements IRequestApi, IRequestServer {

    private String goodsUuid;
    private boolean checked;
    /**
     * quantity stays 0 and checked stays false when their setters are skipped, so the request
     * still carries both values.
     */
    private int quantity;

    @Override
    public String getApi() {
        return ApiUrl.Add2BuyCar;
    }

    public Add2BuyCarApi setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
        return this;
    }

    public Add2BuyCarApi setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public Add2BuyCarApi setQuantity(int quantity) {
        this.quantity = quantity;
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
