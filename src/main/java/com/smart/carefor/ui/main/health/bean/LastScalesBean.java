/*
 * Holds one body-fat scale reading as plain data: whose reading and from which device, when it was
 * taken, the measured values and a status string beside each value. Every measurement and time is
 * kept as a String rather than a number or date, so callers must parse before any arithmetic or
 * ordering and must handle null or non-numeric text. Implementing Serializable lets a whole
 * reading be written out or passed as one object.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

public class LastScalesBean implements Serializable {

    /**
     * Primitive int fields read 0 until set, so a zero id or deviceInfoId cannot be told apart
     * from a value that was never filled.
     */
    private int id;

    private String userUuid;
    private String deviceMac;
    /**
     * Time values are plain strings with no format checked here, so comparing or sorting them
     * works only as text comparison.
     */
    private String date;
    private int deviceInfoId;
    private String createTime;
    private String month;
    private String lineChartTime;

    /**
     * Measured values are text; a weight of "62.5" needs Double.parseDouble before use, which
     * throws NullPointerException on null and NumberFormatException on an empty or non-numeric
     * string.
     */
    private String bmiNumber;
    private String userWeight;
    private String fatnumber;
    private String muscleNumber;


    /**
     * Each status pairs with a value by name: bmiStatus with bmiNumber, fatnumberStatus with
     * fatnumber, muscleStatus with muscleNumber and weightStatus with userWeight; nothing here
     * keeps a status in step when its value changes.
     */
    private String bmiStatus;
    private String fatnumberStatus;
    private String muscleStatus;
    private String weightStatus;
    /**
     * Unlike the other measured values, baseNumber has no matching status field.
     */
    private String baseNumber;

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

    public String getFatnumber() {
        return fatnumber;
    }

    public void setFatnumber(String fatnumber) {
        this.fatnumber = fatnumber;
    }

    public String getBmiNumber() {
        return bmiNumber;
    }

    public void setBmiNumber(String bmiNumber) {
        this.bmiNumber = bmiNumber;
    }

    public String getMuscleNumber() {
        return muscleNumber;
    }

    public void setMuscleNumber(String muscleNumber) {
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

    public String getFatnumberStatus() {
        return fatnumberStatus;
    }

    public void setFatnumberStatus(String fatnumberStatus) {
        this.fatnumberStatus = fatnumberStatus;
    }

    public String getMuscleStatus() {
        return muscleStatus;
    }

    public void setMuscleStatus(String muscleStatus) {
        this.muscleStatus = muscleStatus;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public String getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(String baseNumber) {
        this.baseNumber = baseNumber;
    }

    public String getLineChartTime() {
        return lineChartTime;
    }

    public void setLineChartTime(String lineChartTime) {
        this.lineChartTime = lineChartTime;
    }
}
