/*
 * Carries one video event's list position, type string and message; all three are set only through
 * the constructor.
 */
package com.smart.carefor.utils.event;

/**
 * A video event: the list position, its type (see StaticEventCode) and a message.
 */
public class VideoEvent {

    private int position;
    private String type;
    private String msg;

    public VideoEvent(int position, String type, String msg) {
        this.position = position;
        this.type = type;
        this.msg = msg;
    }
}
