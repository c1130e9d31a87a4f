/*
 * Five ints kept as given, all 0 until set, with no check that steps, calories or distance are
 * non-negative.
 */
package com.braviza.watchsdk.entity;

/**
 * One step-count record: time, steps, calories, distance and sport time.
 */
public class SportInfo {
    private int time;
    private int step;
    private int calorie;
    private int distance;
    private int sportTime;

    /**
     * Leaves every field 0.
     */
    public SportInfo() {
    }

    /**
     * Arguments go in field order: time, step, calorie, distance, sportTime. All five are plain
     * ints, so swapping two of them still compiles and stores the wrong values.
     */
    public SportInfo(int time, int step, int calorie, int distance, int sportTime) {
        this.time = time;
        this.step = step;
        this.calorie = calorie;
        this.distance = distance;
        this.sportTime = sportTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getSportTime() {
        return sportTime;
    }

    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }
}
