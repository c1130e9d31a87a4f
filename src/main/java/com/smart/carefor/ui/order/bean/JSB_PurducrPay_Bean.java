/*
 * Four fields filled from a page's request and read by the pay code. Serializable, so the bean can
 * be passed on by Java serialization.
 */
package com.smart.carefor.ui.order.bean;

import java.io.Serializable;

/**
 * Pay request that a page sends through the JS bridge.
 */
public class JSB_PurducrPay_Bean implements Serializable {
    private String goodsUuid;
    /**
     * An int that is 0 when the request leaves it out; nothing here rejects zero or negative
     * values.
     */
    private int amount;
    /**
     * Typed as Object, so any shape can be stored and a reader must check its type before use; if
     * the stored value is not Serializable, serializing this bean fails with
     * NotSerializableException.
     */
    private Object goodsList;
    private String addressId;

    public String getGoodsUuid() {
        return goodsUuid;
    }

    public void setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Object getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(Object goodsList) {
        this.goodsList = goodsList;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
