/*
 * Builds an order-creation request that is sent as JSON to the fixed shop host. Each setter
 * returns this so that calls can be chained. Any field that is never set stays null, except
 * paymentWay, which stays 0.
 */
package com.smart.carefor.ui.shop.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public class AddOrderApi implements IRequestApi, IRequestServer {

    private String addressId;
    private String familyAddressId;
    /**
     * paymentWay is a plain int code with no range check here, and it is 0 when setPaymentWay is
     * not called.
     */
    private int paymentWay;
    private String couponCode;
    private String remarks1;
    private String remarks2;

    /**
     * goodsList and the goodsUuid/quantity pair can both be set on one request; nothing here
     * checks that either is present or that the two agree.
     */
    private String goodsList;

    private String goodsUuid;
    /**
     * quantity is a String here, unlike the int quantity in the cart requests, so callers must
     * convert a count to text before setting it.
     */
    private String quantity;

    @Override
    public String getApi() {
        return ApiUrl.AddOrderV3;
    }

    public AddOrderApi setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    public AddOrderApi setFamilyAddressId(String familyAddressId) {
        this.familyAddressId = familyAddressId;
        return this;
    }

    public AddOrderApi setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public AddOrderApi setRemarks1(String remarks1) {
        this.remarks1 = remarks1;
        return this;
    }

    public AddOrderApi setRemarks2(String remarks2) {
        this.remarks2 = remarks2;
        return this;
    }

    public AddOrderApi setPaymentWay(int paymentWay) {
        this.paymentWay = paymentWay;
        return this;
    }

    public AddOrderApi setGoodsList(String goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    public AddOrderApi setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
        return this;
    }

    public AddOrderApi setQuantity(String quantity) {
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
