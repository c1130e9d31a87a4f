/*
 * Holds one record as getter and setter pairs: string tips, avatar, id and two uuids, four string
 * time parts, and two int codes. Nothing validates the fields or ties them together. Unset strings
 * stay null and unset ints stay 0. The class is Serializable and all of its fields are strings or
 * ints.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class AddMatterBean implements Serializable {
    private String tips;
    private String avatar;
    /**
     * An int defaults to 0, so a remindType or type that was never set cannot be told from an
     * explicit 0.
     */
    private int remindType;
    /**
     * The time, week, day and month values are kept as free strings; nothing here checks their
     * format or that the one matching remindType is filled.
     */
    private String remindTime;
    private String remindWeek;
    private String remindDay;
    private String remindMonth;
    private String id;
    private int type;
    private String homeUuid;
    private String memberUuid;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemindWeek() {
        return remindWeek;
    }

    public void setRemindWeek(String remindWeek) {
        this.remindWeek = remindWeek;
    }

    public String getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
    }

    public String getRemindMonth() {
        return remindMonth;
    }

    public void setRemindMonth(String remindMonth) {
        this.remindMonth = remindMonth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHomeUuid() {
        return homeUuid;
    }

    public void setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }
}
