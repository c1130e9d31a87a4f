/*
 * Holds one blood-oxygen reading as two ints, a time and a value, with a getter and setter for
 * each and a toString that prints both; the code fixes no unit or time base for either, and the
 * no-argument constructor leaves both at 0.
 */
package com.braviza.watchsdk.entity;

public class BloodOxygenInfo {
    private int time;
    private int bloodOxygen;

    public BloodOxygenInfo() {
    }

    public BloodOxygenInfo(int time, int bloodOxygen) {
        this.time = time;
        this.bloodOxygen = bloodOxygen;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    @Override
    public String toString() {
        return "BloodOxygenInfo{" +
                "time=" + time +
                ", bloodOxygen=" + bloodOxygen +
                '}';
    }
}
