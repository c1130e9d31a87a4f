/*
 * Holds one scale record with the same measurement, status and identity fields as
 * BodyFatScaleHistoryBean, plus five title strings, healthTips and content, all as String. It only
 * stores and returns values; nothing fills the titles or tips here, so they are null until a
 * caller or a mapper sets them. Unlike BodyFatScaleBean it is not Serializable, so writing it with
 * Java serialization throws NotSerializableException.
 */
package com.smart.carefor.smart_devices.body_fat_scale.bean;

public class ScaleBean {
    /**
     * id and deviceInfoId are String here, whereas BodyFatScaleHistoryBean holds them as int; a
     * String keeps a missing value as null instead of 0 and keeps a non-numeric id intact.
     */
    private String id;
    private String userUuid;
    private String deviceMac;
    private String date;
    private String deviceInfoId;
    /**
     * createTime, date and month are stored unparsed, so any ordering or formatting is left to the
     * caller.
     */
    private String createTime;
    private String month;
    private String bmiStatus;
    private String fatnumberStatus;
    private String muscleStatus;
    private String weightStatus;
    //该数据测量出的最终的基础代谢结果
    private String baseNumber;
    private String fatnumber;// 脂肪率
    private String bmiNumber;
    private String userWeight;
    private String muscleNumber;//肌肉率

    /**
     * The five titles are independent fields rather than an array, so adding a sixth means a new
     * field plus a getter and setter, and a name-based mapper needs the keys title1 to title5.
     */
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private String title5;

    /**
     * healthTips and content are free text with no length or format rule here.
     */
    private String healthTips;
    private String content;

    /**
     * Accessors are plain pass-throughs: a getter returns exactly what was last set, or null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getDeviceInfoId() {
        return deviceInfoId;
    }

    public void setDeviceInfoId(String deviceInfoId) {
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

    /**
     * Each titleN getter returns its own field; there is no lookup by index.
     */
    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public String getTitle5() {
        return title5;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public String getHealthTips() {
        return healthTips;
    }

    public void setHealthTips(String healthTips) {
        this.healthTips = healthTips;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored string as is; empty or non-numeric content is not checked.
     */
    public String getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(String baseNumber) {
        this.baseNumber = baseNumber;
    }
}
