/*
 * Holds the server's answer to placing or re-paying an order as plain fields with no logic of its
 * own. Nothing here checks which of aliInfo and wxInfo is filled, so a reader goes by paymentWay
 * and treats the other one as possibly null. WxInfoBean holds the WeChat request as seven strings,
 * each set and read on its own.
 */
package com.smart.carefor.ui.order.bean;

/**
 * A placed (or re-paid) order and what its payment way needs: WeChat's pay request or Alipay's order string.
 */
public class AddOrderBean {
    /**
     * The order number is kept as a string, so no numeric parsing or range applies; it is null
     * until set.
     */
    private String orderSn;
    /**
     * An int with no range check here; it stays 0 if the answer never sets it.
     */
    private int paymentWay;
    /**
     * One string kept exactly as it arrives; nothing here builds, splits or signs it.
     */
    private String aliInfo;
    /**
     * Null when the answer has none, so callers reading its fields must check it first.
     */
    private WxInfoBean wxInfo;

    /**
     * Static nested, so it can be built without an AddOrderBean instance; every value, timestamp
     * included, is a String, so no number conversion happens here.
     */
    public static class WxInfoBean {
        private String appId;
        private String partnerId;
        private String prePayId;
        private String nonceStr;
        private String timestamp;
        private String packageName;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrePayId() {
            return prePayId;
        }

        public void setPrePayId(String prePayId) {
            this.prePayId = prePayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(int paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getAliInfo() {
        return aliInfo;
    }

    public void setAliInfo(String aliInfo) {
        this.aliInfo = aliInfo;
    }

    public WxInfoBean getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(WxInfoBean wxInfo) {
        this.wxInfo = wxInfo;
    }
}
