/*
 * Pairs an order status code with a count, both plain ints that read 0 until set.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class OrderNumberBean implements Serializable {
    /**
     * The setter accepts any int; nothing here limits the status to a known set of codes.
     */
    private int orderStatus;
    private int count;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
