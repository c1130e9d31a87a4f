/*
 * Wraps a single order serial string, orderSn, which is null until setOrderSn is called.
 */
package com.smart.carefor.ui.main.bean.websocket;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class OrderSnBean implements Serializable {
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
