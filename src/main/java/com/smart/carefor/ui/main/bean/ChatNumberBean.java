/*
 * Wraps a single unread count, which reads 0 both when the server sends 0 and when the field is
 * missing.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ChatNumberBean implements Serializable {
    private int customerUnread;

    public int getCustomerUnread() {
        return customerUnread;
    }

    public void setCustomerUnread(int customerUnread) {
        this.customerUnread = customerUnread;
    }
}
