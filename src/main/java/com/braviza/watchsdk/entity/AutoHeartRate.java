/*
 * Holds a single int state, 0 until set, stored exactly as given with no checks.
 */
package com.braviza.watchsdk.entity;

/**
 * Automatic heart-rate measuring: its state.
 */
public class AutoHeartRate {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
