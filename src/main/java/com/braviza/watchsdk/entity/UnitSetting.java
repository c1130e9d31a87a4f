/*
 * Three int codes, 0 until set and stored as given. Each unit is set on its own, so changing one
 * leaves the other two as they were, and nothing checks a code against any list.
 */
package com.braviza.watchsdk.entity;

/**
 * Units of distance, weight and temperature.
 */
public class UnitSetting {
    private int distanceUnit;
    private int weightUnit;
    private int tempUnit;

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getTempUnit() {
        return tempUnit;
    }

    public void setTempUnit(int tempUnit) {
        this.tempUnit = tempUnit;
    }
}
