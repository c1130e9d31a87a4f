/*
 * A type string and a message string, set once by the constructor and only read afterwards.
 */
package com.smart.carefor.utils.event;

/**
 * A general bus event: its type (see StaticEventCode) and a text message.
 */
public class MsgEvent {

    private String type;
    private String msg;

    public MsgEvent(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
