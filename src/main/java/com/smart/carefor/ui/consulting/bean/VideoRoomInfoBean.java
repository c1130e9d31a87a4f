/*
 * Holds one int time value, is Serializable, and reads 0 until setTime is called.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;

public class VideoRoomInfoBean implements Serializable {
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
