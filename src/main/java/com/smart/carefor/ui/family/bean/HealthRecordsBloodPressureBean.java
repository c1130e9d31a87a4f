/*
 * Holds one blood pressure reading: the high and low values with a description and status for
 * each, a summary status and description, the user and device identifiers, and date, time and
 * audit timestamps. It is a plain data holder with a getter and a setter for each field. It
 * implements Serializable, so instances can be written with Java serialization.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the default one is computed from the class, so changing its
 * fields breaks reading copies serialized before the change.
 */
public class HealthRecordsBloodPressureBean implements Serializable {

    private String id;
    private String time;
    private String date;
    /**
     * The readings are held as ints, so a reading that is never set reads back as 0 instead of
     * null, and callers cannot tell it from a real zero.
     */
    private int highValue;
    private String highDesc;
    private String highStatus;
    private int lowValue;
    private String lowDesc;
    private String lowStatus;
    private String userUuid;
    private String deviceMac;
    private String createTime;
    private String updateTime;
    private int deviceInfoId;
    private String summaryStatus;
    private String summaryDesc;
    /**
     * lineChartTime is a separate string from date, time and createTime, and none of them is
     * parsed here, so any date handling is left to the caller.
     */
    private String lineChartTime;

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

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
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

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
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

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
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

    public void setDeviceInfoId(int deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
    }

    public String getLineChartTime() {
        return lineChartTime;
    }

    public void setLineChartTime(String lineChartTime) {
        this.lineChartTime = lineChartTime;
    }
}
