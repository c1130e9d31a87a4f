/*
 * One step held as two strings with no parsing; an unset field is null.
 */
package com.smart.carefor.ui.order.bean;

/**
 * One tracking step in the old form.
 */
public class ExpressOldBean {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
