/*
 * Builds a booking-order request from a goods list or single goods plus an address. It implements
 * only IRequestApi and not IRequestServer. Unlike the cart requests, it therefore supplies no host
 * or body type of its own and falls back to the library's configured defaults.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public class BookOrderApi implements IRequestApi {
    private String goodsUuid;
    private String quantity;
    private String goodsList;

    private String addressId;

    @Override
    public String getApi() {
        return ApiUrl.CreateBookOrderV3;
    }

    public BookOrderApi setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
        return this;
    }

    public BookOrderApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public BookOrderApi setGoodsList(String goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    public BookOrderApi setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

}
