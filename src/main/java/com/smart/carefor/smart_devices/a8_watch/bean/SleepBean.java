/*
 * Carries one sleep record as plain fields with getters and setters, mixing ints (id, sleepTime,
 * deepSleep, lightSleep), Strings and two Object fields; nothing is computed or validated here.
 * The Javadoc sample shows how the numbers relate, and Serializable lets an instance travel
 * through Java serialization.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.io.Serializable;

public class SleepBean implements Serializable {
    /**
     * id : 124016
     * time : 1707292800
     * date : 2024-02-07
     * type : sleep
     * sleepTime : 276
     * flag : null
     * deviceMac : null
     * createTime : 2024-02-07 20:42:09
     * updateTime : 2024-02-07 20:42:09
     * deepSleepStatus : deep_high
     * deepSleep : 96
     * deepSleepDesc : 睡的不错！
     * status : normal
     * lightSleep : 180
     * lightSleepStatus : light_high
     * lightSleepDesc : 睡的有一些浅
     * desc : 睡眠不错
     * comeToCount : 0
     * fallSleepTime : 23:10
     * wakeTime : 03:46
     * sleepStatus : normal
     * lightRatio : 65
     * deepRatio : 35
     * healthTips : xxxxxxxxxxxxxxxxxxxx
     */

    private int id;
    /**
     * time is a String even though the sample shows a bare number, so convert it before any
     * arithmetic.
     */
    private String time;
    private String date;
    private String type;
    /**
     * sleepTime, deepSleep and lightSleep are ints. In the sample 96 + 180 = 276, and 23:10 to
     * 03:46 spans 4 h 36 min = 276 min, so all three read as minutes there, though no code here
     * checks the sum.
     */
    private int sleepTime;
    /**
     * flag and deviceMac are Object because the sample only has null; a non-null value keeps
     * whatever runtime type was stored, so check it before casting.
     */
    private Object flag;
    private Object deviceMac;
    private String userUuid;
    private String createTime;
    private String updateTime;
    /**
     * Fields ending in Status hold codes such as deep_high or normal, while the Desc fields and
     * desc hold display text.
     */
    private String deepSleepStatus;
    private int deepSleep;
    private String deepSleepDesc;
    private String status;
    private int lightSleep;
    private String lightSleepStatus;
    private String lightSleepDesc;
    private String desc;
    /**
     * comeToCount, lightRatio and deepRatio are Strings though the sample shows numbers, so parse
     * them before comparing; parsing an absent value means handling null.
     */
    private String comeToCount;
    private String fallSleepTime;
    /**
     * wakeTime can be earlier on the clock than fallSleepTime when sleep crosses midnight, as in
     * the sample, so plain subtraction of the two gives a negative span.
     */
    private String wakeTime;
    private String sleepStatus;
    private String lightRatio;
    /**
     * In the sample 96 / 276 ≈ 0.348 and 180 / 276 ≈ 0.652, which round to deepRatio 35 and
     * lightRatio 65; both arrive ready-made and this class derives neither.
     */
    private String deepRatio;
    private String healthTips;

    /**
     * Accessors only copy references or ints; until set, ints read 0 and references read null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public Object getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(Object deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDeepSleepStatus() {
        return deepSleepStatus;
    }

    public void setDeepSleepStatus(String deepSleepStatus) {
        this.deepSleepStatus = deepSleepStatus;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public String getDeepSleepDesc() {
        return deepSleepDesc;
    }

    public void setDeepSleepDesc(String deepSleepDesc) {
        this.deepSleepDesc = deepSleepDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public String getLightSleepStatus() {
        return lightSleepStatus;
    }

    public void setLightSleepStatus(String lightSleepStatus) {
        this.lightSleepStatus = lightSleepStatus;
    }

    public String getLightSleepDesc() {
        return lightSleepDesc;
    }

    public void setLightSleepDesc(String lightSleepDesc) {
        this.lightSleepDesc = lightSleepDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getComeToCount() {
        return comeToCount;
    }

    public void setComeToCount(String comeToCount) {
        this.comeToCount = comeToCount;
    }

    public String getFallSleepTime() {
        return fallSleepTime;
    }

    public void setFallSleepTime(String fallSleepTime) {
        this.fallSleepTime = fallSleepTime;
    }

    public String getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(String wakeTime) {
        this.wakeTime = wakeTime;
    }

    public String getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(String sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public String getLightRatio() {
        return lightRatio;
    }

    public void setLightRatio(String lightRatio) {
        this.lightRatio = lightRatio;
    }

    public String getDeepRatio() {
        return deepRatio;
    }

    public void setDeepRatio(String deepRatio) {
        this.deepRatio = deepRatio;
    }

    /**
     * healthTips is free text in the sample and is returned as is.
     */
    public String getHealthTips() {
        return healthTips;
    }

    public void setHealthTips(String healthTips) {
        this.healthTips = healthTips;
    }
}
