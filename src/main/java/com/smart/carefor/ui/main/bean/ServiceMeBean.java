/*
 * Carries string values for coupon, shopping cart, medal, money and card, plus two boolean flags
 * for the card and the coupon, as a Serializable bean.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

public class ServiceMeBean implements Serializable {

    //优惠券
    private String coupon ;
    //购物车
    private String shopCart ;
    //奖牌
    private String medal ;
    //金额
    private String money ;
    //名片
    private String card ;
    /**
     * Both flags default to false when never set.
     */
    private boolean cardFlag ;
    private boolean couponFlag ;

    /**
     * Values are kept as strings, so amounts or counts arrive unparsed, and a field that is never
     * set reads as null.
     */
    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getShopCart() {
        return shopCart;
    }

    public void setShopCart(String shopCart) {
        this.shopCart = shopCart;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public boolean isCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(boolean cardFlag) {
        this.cardFlag = cardFlag;
    }

    public boolean isCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(boolean couponFlag) {
        this.couponFlag = couponFlag;
    }
}
