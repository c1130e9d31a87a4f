/*
 * Plain serializable holder for one day's sleep efficiency record: an id, a user id, the date, the
 * bed, sleep and get-up times, a workpiece value and a creation time. Apart from the id, every
 * field is a raw string, and nothing here parses or validates them.
 */
package com.smart.carefor.ui.healthy.insomnia.bean;

import java.io.Serializable;

public class SleepDfficiencyBean implements Serializable {

    /**
     * This is a primitive int, so a missing id reads as 0.
     */
    private int id;
    private String userUuid;
    private String date;
    private String lyingBedTime;
    private String sleepTime;
    /**
     * The value is stored as a string, so any numeric use needs parsing by the caller.
     */
    private String workpiece;
    private String getupTime;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLyingBedTime() {
        return lyingBedTime;
    }

    public void setLyingBedTime(String lyingBedTime) {
        this.lyingBedTime = lyingBedTime;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String getWorkpiece() {
        return workpiece;
    }

    public void setWorkpiece(String workpiece) {
        this.workpiece = workpiece;
    }

    public String getGetupTime() {
        return getupTime;
    }

    public void setGetupTime(String getupTime) {
        this.getupTime = getupTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
