/*
 * Pairs an int id with display text and is Serializable so a chosen entry can be passed along; the
 * id reads 0 until set.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
