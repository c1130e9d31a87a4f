/*
 * Holds a value and a time for each of seven measures (heart rate, animalHeat, blood oxygen,
 * pressure, step, exercise, sleep), all as Strings, through plain getters and setters with no
 * checks or conversion. Implementing Serializable lets a whole instance pass through Java
 * serialization, for example as an Intent extra.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.io.Serializable;

public class LastBean implements Serializable {
    /**
     * heartRate​ : 最新心率数据​
     * heartRateTime​ : 心率检测时间
     * animalHeat​ : 最新体温数据​
     * animalHeatTime​ : 体温检测时间
     * bloodOxygen​ : 最新血氧数据​
     * bloodOxygenTime​ : 血氧检测时间​
     * pressure​ : 最新血压数据​
     * pressureTime​ : 血压检测时间
     * step​ : 最新步数数据​
     * stepTime​ : 步数检测时间
     * exercise​ : 最新运动数据​
     * exerciseTime​ : 运动检测时间
     * sleep​ : 最新睡眠数据​
     * sleepTime​ : 睡眠检测时间
     */

    private String heartRate;
    /**
     * Each time field follows its value field, and both stay Strings, so any numeric or timestamp
     * parsing is left to the caller, which must cope with whatever format it receives.
     */
    private String heartRateTime;
    private String animalHeat;
    private String animalHeatTime;
    private String bloodOxygen;
    private String bloodOxygenTime;
    private String pressure;
    private String pressureTime;
    private String step;
    private String stepTime;
    private String exercise;
    private String exerciseTime;
    private String sleep;
    private String sleepTime;

    /**
     * Getters return fields untouched: a measure never set reads as null, not 0, so check before
     * parsing or displaying.
     */
    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getHeartRateTime() {
        return heartRateTime;
    }

    public void setHeartRateTime(String heartRateTime) {
        this.heartRateTime = heartRateTime;
    }

    public String getAnimalHeat() {
        return animalHeat;
    }

    public void setAnimalHeat(String animalHeat) {
        this.animalHeat = animalHeat;
    }

    public String getAnimalHeatTime() {
        return animalHeatTime;
    }

    public void setAnimalHeatTime(String animalHeatTime) {
        this.animalHeatTime = animalHeatTime;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public String getBloodOxygenTime() {
        return bloodOxygenTime;
    }

    public void setBloodOxygenTime(String bloodOxygenTime) {
        this.bloodOxygenTime = bloodOxygenTime;
    }

    /**
     * pressure is a single String field, so however the value is written it is returned whole, not
     * split into parts.
     */
    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getPressureTime() {
        return pressureTime;
    }

    public void setPressureTime(String pressureTime) {
        this.pressureTime = pressureTime;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getStepTime() {
        return stepTime;
    }

    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(String exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    /**
     * Not the int sleepTime of SleepBean: here it is a String paired with sleep like the other
     * time fields, so don't copy one into the other.
     */
    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }
}
