/*
 * Holds a member's avatar, level, pid and two end-time strings, all stored and returned unchanged.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class MemberInformationBean implements Serializable {
    private String avatar;
    /**
     * A boxed Integer like pid, so it stays null when never set; unboxing it into an int while it
     * is null throws NullPointerException.
     */
    private Integer vipLevel;
    private Integer pid;
    /**
     * Both end times are kept as raw strings; nothing here parses or compares them.
     */
    private String endTime;
    private String superEndTime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSuperEndTime() {
        return superEndTime;
    }

    public void setSuperEndTime(String superEndTime) {
        this.superEndTime = superEndTime;
    }
}
