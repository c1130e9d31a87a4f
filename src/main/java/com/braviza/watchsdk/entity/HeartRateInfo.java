/*
 * Two ints stored as given; the empty constructor leaves both 0, and the two-argument one takes
 * time first, then heart rate, so argument order matters.
 */
package com.braviza.watchsdk.entity;

/**
 * One heart-rate record: time and value.
 */
public class HeartRateInfo {
    private int time;
    private int heartRate;

    public HeartRateInfo() {
    }

    public HeartRateInfo(int time, int heartRate) {
        this.time = time;
        this.heartRate = heartRate;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
