/*
 * Holds three whole-number durations, a total plus left and right values, read only through
 * getters; Gson sets the private fields directly.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class DurationBean {
    private int duration;
    private int leftDuration;
    private int rightDuration;

    public int getDuration() {
        return duration;
    }

    public int getLeftDuration() {
        return leftDuration;
    }

    public int getRightDuration() {
        return rightDuration;
    }
}
