/*
 * Describes the price-calculation request. Each setter stores a private field and returns this, so
 * calls can be chained, and the HTTP library builds the request from those fields. The request is
 * sent as a JSON body to the host returned by getHost. Fields that are never set stay null.
 */
package com.smart.carefor.ui.order.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class CalculatePriceApi implements IRequestApi, IRequestServer {

    /**
     * goodsList is already a String, so the caller must serialize the id and quantity list before
     * setting it.
     */
    private String goodsList;  //商品列表(id,quantity)
    private String goodsUuid;  //商品id
    private String quantity;  //购买数量
    private String addressId;  //收货地址id

    public CalculatePriceApi setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    private String familyAddressId;
    private String couponCode;

    public CalculatePriceApi setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public CalculatePriceApi setFamilyAddressId(String familyAddressId) {
        this.familyAddressId = familyAddressId;
        return this;
    }

    public CalculatePriceApi setGoodsList(String goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    public CalculatePriceApi setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
        return this;
    }

    public CalculatePriceApi setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    @Override
    public String getApi() {
        return ApiUrl.CalculatePriceV3;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * getHost comes from IRequestServer and replaces the default server for this request only.
     */
    @Override
    public String getHost() {
        return "https://api.shop.example";
    }
}
