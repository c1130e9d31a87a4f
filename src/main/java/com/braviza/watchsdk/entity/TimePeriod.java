/*
 * Four ints, 0 until set. Nothing checks that hours fall in 0 to 23 or minutes in 0 to 59, and
 * nothing requires the end to come after the start. DrinkWaterRemind and HandRiseInfo extend it to
 * add a state.
 */
package com.braviza.watchsdk.entity;

/**
 * A time span of a day: start and end hour and minute.
 */
public class TimePeriod {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
