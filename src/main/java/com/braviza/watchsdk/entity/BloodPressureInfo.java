/*
 * Three ints, all 0 until set and stored as given; nothing here checks that systolic is above
 * diastolic or that the time is valid. There is no value constructor, so the fields are filled
 * through setters.
 */
package com.braviza.watchsdk.entity;

/**
 * One blood-pressure record: time, systolic and diastolic value.
 */
public class BloodPressureInfo {
    private int time;
    private int systolic;
    private int diastolic;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
}
