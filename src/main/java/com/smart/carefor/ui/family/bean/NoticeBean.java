/*
 * Holds an int type and a String payload; the class gives no meaning to either and never parses
 * the payload.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class NoticeBean implements Serializable {
    private int type;
    private String payload;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
