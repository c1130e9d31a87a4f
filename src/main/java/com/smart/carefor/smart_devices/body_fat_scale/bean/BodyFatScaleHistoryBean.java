/*
 * Holds one history record for a scale measurement: identifiers, timestamps, month, per-metric
 * status text and the measured values. It has no logic. id and deviceInfoId are int, while
 * everything else, numbers included, is String, so readers must parse values and handle null for
 * any key the source lacks.
 */
package com.smart.carefor.smart_devices.body_fat_scale.bean;

public class BodyFatScaleHistoryBean {
    /**
     * int fields read 0 when absent, which cannot be told apart from a real value of 0.
     */
    private int id;
    private String userUuid;
    private String deviceMac;
    private String date;
    /**
     * deviceInfoId is int here but String in ScaleBean and in the request classes, so passing it
     * between them needs a conversion such as String.valueOf.
     */
    private int deviceInfoId;
    private String createTime;
    private String month;
    /**
     * Status strings are stored as received; this class has no mapping from a value to a status.
     */
    private String bmiStatus;
    private String fatnumberStatus;
    private String muscleStatus;
    private String weightStatus;
    //该数据测量出的最终的基础代谢结果
    private String baseNumber;
    private String fatnumber;// 脂肪率
    /**
     * bmiNumber, userWeight and muscleNumber use camel case while fatnumber is all lowercase, so a
     * name-based mapper needs keys that match these spellings exactly.
     */
    private String bmiNumber;
    private String userWeight;
    private String muscleNumber;//肌肉率

    public int getId() {
        return id;
    }

    /**
     * Setters overwrite without checks, so a negative or zero id is accepted as is.
     */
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
}
