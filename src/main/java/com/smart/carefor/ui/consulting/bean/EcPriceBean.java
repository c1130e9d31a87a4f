/*
 * Holds one goods/product price record as plain fields with getters and setters. It computes
 * nothing, so any link between the pay price, the sale price and the three discount amounts must
 * be kept by whoever fills it. Every field type is itself serializable, which lets the whole
 * object pass through Java serialization.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class EcPriceBean implements Serializable {
    /**
     * The goods uuid and the product uuid are stored separately, and the bean does not link or
     * check them against each other.
     */
    private String goodsUuid;

    private String productUuid;

    /**
     * BigDecimal keeps each amount exact in decimal; every amount field stays null until its
     * setter is called.
     */
    private BigDecimal payPrice;

    private BigDecimal salePrice;

    private BigDecimal discountAmount;


    private BigDecimal vipDiscountAmount;


    private BigDecimal couponDiscountAmount;

    private String couponCode;
    /**
     * This is a boxed Integer, so an unset count reads as null rather than 0.
     */
    private Integer freeNum;
    /**
     * This is a primitive, so it is false when never set.
     */
    private boolean onlineStatus;

    public Integer getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(Integer freeNum) {
        this.freeNum = freeNum;
    }

    public boolean isOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(boolean onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getGoodsUuid() {
        return goodsUuid;
    }

    public void setGoodsUuid(String goodsUuid) {
        this.goodsUuid = goodsUuid;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getVipDiscountAmount() {
        return vipDiscountAmount;
    }

    public void setVipDiscountAmount(BigDecimal vipDiscountAmount) {
        this.vipDiscountAmount = vipDiscountAmount;
    }

    public BigDecimal getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public void setCouponDiscountAmount(BigDecimal couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }
}
