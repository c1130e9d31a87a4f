/*
 * Holds one sleep segment as two ints: the time the segment starts and its sleep type. The class
 * only stores these values and does no conversion or checking.
 */
package com.braviza.watchsdk.entity;

/**
 * 睡眠信息
 */
public class SleepInfo {

    private int startTime;                    //该段睡眠的起始时间
    private int sleepType;                   //该段睡眠的类型
    /**
     * Leaves startTime and sleepType at zero until the setters are called.
     */
    public SleepInfo() {
    }

    public SleepInfo(int startTime, int sleepType) {
        this.startTime = startTime;
        this.sleepType = sleepType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    @Override
    public String toString() {
        return "SleepInfo{" +
                "startTime=" + startTime +
                ", sleepType=" + sleepType +
                '}';
    }
}
