/*
 * Holds one weight measurement record: weight, BMI and other body figures, their status labels,
 * the user and device it came from, and several date and time strings. It has no logic of its own.
 * Every field has a plain getter and setter. It implements Serializable, so instances can be
 * written with Java serialization, for example into an Android Bundle.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field makes earlier serialized copies fail to read back.
 */
public class HealthRecordWeightBean implements Serializable {

    /**
     * The id here is an int, while the blood pressure record in the same package uses a String id,
     * so code that handles both cannot share one id type.
     */
    private int id;
    /**
     * Weight and BMI are kept as strings, so a caller must parse them before doing arithmetic and
     * must handle a null or non-numeric value.
     */
    private String userWeight;
    /**
     * Typed as Object, so whatever value the deserializer produces is kept untyped, and callers
     * must check for null and for its runtime type before using it.
     */
    private Object fatnumber;
    private String bmiNumber;
    private Object muscleNumber;
    private Object baseNumber;
    private String userUuid;
    private String deviceMac;
    private String date;
    private int deviceInfoId;
    private String createTime;
    private String month;
    private String bmiStatus;
    private Object fatnumberStatus;
    private Object muscleStatus;
    private String weightStatus;
    private String lineChartTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public Object getFatnumber() {
        return fatnumber;
    }

    public void setFatnumber(Object fatnumber) {
        this.fatnumber = fatnumber;
    }

    public String getBmiNumber() {
        return bmiNumber;
    }

    public void setBmiNumber(String bmiNumber) {
        this.bmiNumber = bmiNumber;
    }

    public Object getMuscleNumber() {
        return muscleNumber;
    }

    public void setMuscleNumber(Object muscleNumber) {
        this.muscleNumber = muscleNumber;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDeviceInfoId() {
        return deviceInfoId;
    }

    public void setDeviceInfoId(int deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBmiStatus() {
        return bmiStatus;
    }

    public void setBmiStatus(String bmiStatus) {
        this.bmiStatus = bmiStatus;
    }

    public Object getFatnumberStatus() {
        return fatnumberStatus;
    }

    public void setFatnumberStatus(Object fatnumberStatus) {
        this.fatnumberStatus = fatnumberStatus;
    }

    public Object getMuscleStatus() {
        return muscleStatus;
    }

    public void setMuscleStatus(Object muscleStatus) {
        this.muscleStatus = muscleStatus;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public Object getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(Object baseNumber) {
        this.baseNumber = baseNumber;
    }

    public String getLineChartTime() {
        return lineChartTime;
    }

    public void setLineChartTime(String lineChartTime) {
        this.lineChartTime = lineChartTime;
    }
}
