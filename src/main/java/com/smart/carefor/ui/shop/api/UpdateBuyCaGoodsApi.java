/*
 * Builds a request that changes one cart entry's quantity and checked state, sent as JSON to the
 * fixed shop host. Each setter returns this for chaining.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class UpdateBuyCaGoodsApi implements IRequestApi, IRequestServer {

    private String goodsUuid;
    /**
     * id is an int, like the entries in DelBuyCarGoodsApi's ids list, and goodsUuid is sent
     * alongside it.
     */
    private int id;
    /**
     * quantity stays 0 and checked stays false unless they are set, so both carry a value even
     * when their setters are skipped.
     */
    private int quantity;
    private boolean checked;

    @Override
    public String getApi() {
        return ApiUrl.UpdateBuyCarGoods;
    }

    public UpdateBuyCaGoodsApi setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
        return this;
    }

    public UpdateBuyCaGoodsApi setId(int id) {
        this.id = id;
        return this;
    }

    public UpdateBuyCaGoodsApi setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public UpdateBuyCaGoodsApi setChecked(boolean checked) {
        this.checked = checked;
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
