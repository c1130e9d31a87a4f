/*
 * Five ints, all 0 until set, each kept exactly as given with no range checks. Blood pressure is
 * split into systolic and diastolic fields, the same pair BloodPressureInfo holds on its own.
 */
package com.braviza.watchsdk.entity;

/**
 * One ECG record: time, heart rate, blood pressure and oxygen.
 */
public class EcgInfo {
    /**
     * There is no value constructor, so a record is built by calling each setter, and any field
     * left out stays 0.
     */
    private int time;
    private int heartRate;
    private int systolicBloodPressure;
    private int diastolicBloodPressure;
    private int bloodOxygen;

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

    public int getSystolicBloodPressure() {
        return systolicBloodPressure;
    }

    public void setSystolicBloodPressure(int systolicBloodPressure) {
        this.systolicBloodPressure = systolicBloodPressure;
    }

    public int getDiastolicBloodPressure() {
        return diastolicBloodPressure;
    }

    public void setDiastolicBloodPressure(int diastolicBloodPressure) {
        this.diastolicBloodPressure = diastolicBloodPressure;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
