package com.smart.carefor.ui.order.bean;

import java.io.Serializable;

/**
 * Pay request that a page sends through the JS bridge.
 */
public class JSB_PurducrPay_Bean implements Serializable {
    private String goodsUuid;
    private String amount;
    private String goodsList;
    private String addressId;

    public String getGoodsUuid() {
        return goodsUuid;
    }

    public void setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
