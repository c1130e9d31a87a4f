/*
 * Holds one integer payment result code, set at construction and replaceable through its setter.
 */
package com.smart.carefor.utils.event;

public class PayEvent {

    //0：成功 1：前往支付 2.聚合支付  失败 -1：失败  -2 ：取消
    private int payWay;

    public PayEvent(int payWay) {
        this.payWay = payWay;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }
}
