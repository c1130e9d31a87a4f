/*
 * Holds one blood pressure record as read from the server, with a plain getter and setter for each
 * field and no checks. Readings, descriptions, statuses and timestamps are all strings, so the
 * adapter shows them exactly as received. deviceInfoId is an int here, while the request classes
 * take it as a string. deviceMac is typed as Object, so it can hold whatever value the response
 * has for it.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.bean;

public class AojPressureHistoryBean {

    private String id;
    private String time;
    private String date;
    /**
     * The systolic and diastolic readings are text; a null value makes the history row show a dash
     * in place of a number.
     */
    private String highValue;
    private String highDesc;
    private String highStatus;
    private String lowValue;
    private String lowDesc;
    private String lowStatus;
    private String userUuid;
    /**
     * Typed as Object rather than String, so any JSON value, including null, can be stored here.
     */
    private Object deviceMac;
    /**
     * The history row formats this string with DateUtils to show when the record was made.
     */
    private String createTime;
    private String updateTime;
    private String summaryDesc;
    /**
     * An empty or null status leaves the row's label blank; any value other than the two normal
     * ones turns it red.
     */
    private String summaryStatus;
    /**
     * A primitive int, so it stays 0 when the response has no value for it.
     */
    private int deviceInfoId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getHighValue() {
        return highValue;
    }

    public void setHighValue(String highValue) {
        this.highValue = highValue;
    }

    public String getHighDesc() {
        return highDesc;
    }

    public void setHighDesc(String highDesc) {
        this.highDesc = highDesc;
    }

    public String getHighStatus() {
        return highStatus;
    }

    public void setHighStatus(String highStatus) {
        this.highStatus = highStatus;
    }

    public String getLowValue() {
        return lowValue;
    }

    public void setLowValue(String lowValue) {
        this.lowValue = lowValue;
    }

    public String getLowDesc() {
        return lowDesc;
    }

    public void setLowDesc(String lowDesc) {
        this.lowDesc = lowDesc;
    }

    public String getLowStatus() {
        return lowStatus;
    }

    public void setLowStatus(String lowStatus) {
        this.lowStatus = lowStatus;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public Object getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(Object deviceMac) {
        this.deviceMac = deviceMac;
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

    public String getSummaryStatus() {
        return summaryStatus;
    }

    public void setSummaryStatus(String summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    public String getSummaryDesc() {
        return summaryDesc;
    }

    public void setSummaryDesc(String summaryDesc) {
        this.summaryDesc = summaryDesc;
    }

    public int getDeviceInfoId() {
        return deviceInfoId;
    }

    /**
     * Takes an int, unlike the request classes, which send the device info id as a string.
     */
    public void setDeviceInfoId(int deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
    }
}
