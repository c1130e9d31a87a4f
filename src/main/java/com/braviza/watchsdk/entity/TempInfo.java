/*
 * Holds one temperature reading: a time value with a body temperature and a skin temperature, all
 * plain ints. The class only stores and returns these values and does no unit conversion or range
 * checks.
 */
package com.braviza.watchsdk.entity;

/**
 * 体温数据
 */
public class TempInfo {

    private int time;
    private int bodyTemp;
    private int skinTemp;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBodyTemp() {
        return bodyTemp;
    }

    public void setBodyTemp(int bodyTemp) {
        this.bodyTemp = bodyTemp;
    }

    public int getSkinTemp() {
        return skinTemp;
    }

    public void setSkinTemp(int skinTemp) {
        this.skinTemp = skinTemp;
    }

    @Override
    public String toString() {
        return "TempInfo{" +
                "time=" + time +
                ", bodyTemp=" + bodyTemp +
                ", skinTemp=" + skinTemp +
                '}';
    }
}
