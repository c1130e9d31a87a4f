/*
 * An int state and an interval, both 0 until set; a zero or negative interval is stored as given,
 * because nothing checks it.
 */
package com.braviza.watchsdk.entity;

/**
 * Temperature measuring: state and interval in minutes.
 */
public class TempSetting {
    private int state;
    private int timeInterval;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }
}
