/*
 * Adds an int state to the start and end times it inherits from TimePeriod.
 */
package com.braviza.watchsdk.entity;

/**
 * Drink-water reminder: state and time span.
 */
public class DrinkWaterRemind extends TimePeriod {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
