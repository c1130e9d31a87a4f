/*
 * Holds one blood-sugar reading as two ints, a time and a value, with a getter and setter for each
 * and a toString that prints both; the code fixes no unit or time base for either, and the
 * no-argument constructor leaves both at 0.
 */
package com.braviza.watchsdk.entity;

public class BloodSugarInfo {
    private int time;
    private int bloodSugar;

    public BloodSugarInfo() {
    }

    public BloodSugarInfo(int time, int bloodSugar) {
        this.time = time;
        this.bloodSugar = bloodSugar;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(int bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    @Override
    public String toString() {
        return "BloodSugarInfo{" +
                "time=" + time +
                ", bloodSugar=" + bloodSugar +
                '}';
    }
}
