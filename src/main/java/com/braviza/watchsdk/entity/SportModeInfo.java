/*
 * Ten ints describing one workout, all 0 until set and stored exactly as given; there is no value
 * constructor, so each field is filled through its setter.
 */
package com.braviza.watchsdk.entity;

/**
 * One workout of a sport mode.
 */
public class SportModeInfo {
    private int sportType;
    /**
     * Start and end are separate fields with no check that the end comes after the start, and
     * nothing here derives a duration from them.
     */
    private int startTime;
    private int endTime;
    private int distance;
    /**
     * Average and maximum heart rate are independent fields; nothing keeps the average at or below
     * the maximum.
     */
    private int avgHeartRate;
    private int maxHeartRate;
    private int stepNumber;
    private int calories;
    /**
     * The same holds for average and maximum pace: both are stored as given.
     */
    private int avgPace;
    private int maxPace;

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }
}
