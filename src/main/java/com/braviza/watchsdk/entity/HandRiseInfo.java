/*
 * An int state on top of TimePeriod's start and end hour and minute; nothing is range-checked.
 */
package com.braviza.watchsdk.entity;

/**
 * Raise-to-wake setting: state and time span.
 */
public class HandRiseInfo extends TimePeriod {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
