/*
 * Carries a type string, an int value and a text message, all fixed by the constructor and only
 * read afterwards.
 */
package com.smart.carefor.utils.event;

/**
 * A watch event: its type (see A8Code), a number (such as the battery level) and a text message
 * (such as a JSON list of readings or a date).
 */
public class A8Event {

    private String type;
    private int data;
    private String msg;

    public A8Event(String type, int data, String msg) {
        this.type = type;
        this.data = data;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public int getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
