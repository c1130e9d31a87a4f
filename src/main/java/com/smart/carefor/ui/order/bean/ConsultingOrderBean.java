/*
 * Holds a consulting order: payment way and coupon code at the top level, and the nested
 * ExpertOrderInfoBean with the consulting user id and health problem text; both classes are
 * Serializable so the pair can be serialized as one graph.
 */
package com.smart.carefor.ui.order.bean;

import java.io.Serializable;

public class ConsultingOrderBean implements Serializable {

    private ExpertOrderInfoBean expertOrderInfo;
    /**
     * paymentWay reads 0 and couponCode null until set.
     */
    private int paymentWay;
    private String couponCode;

    public ExpertOrderInfoBean getExpertOrderInfo() {
        return expertOrderInfo;
    }

    public void setExpertOrderInfo(ExpertOrderInfoBean expertOrderInfo) {
        this.expertOrderInfo = expertOrderInfo;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(int paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Must stay Serializable because the outer class holds it in a field; otherwise serializing
     * the outer object throws NotSerializableException.
     */
    public static class ExpertOrderInfoBean implements Serializable {

        private int consultingUserInfoId;
        private String healthProblemDesc;

        public int getConsultingUserInfoId() {
            return consultingUserInfoId;
        }

        public void setConsultingUserInfoId(int consultingUserInfoId) {
            this.consultingUserInfoId = consultingUserInfoId;
        }

        public String getHealthProblemDesc() {
            return healthProblemDesc;
        }

        public void setHealthProblemDesc(String healthProblemDesc) {
            this.healthProblemDesc = healthProblemDesc;
        }
    }
}
