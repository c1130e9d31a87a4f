/*
 * Holds two strings, type and id, for callers to read. It implements Serializable and both fields
 * are Strings, so the whole bean can go through Java serialization.
 */
package com.smart.carefor.ui.order.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class CustomerServiceDataBean implements Serializable {
    /**
     * The id is a string, not a number, so no parsing or range applies here.
     */
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
