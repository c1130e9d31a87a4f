/*
 * Holds one matter: title, tips, avatar, userAvatar, identity, count and createTime, the remind
 * time, day, month and week strings, the int remindType and type, an int id, and the member and
 * home uuids. The class has accessors only, with no validation, parsing or link between fields.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class MatterBean implements Serializable {
    private String avatar;
    private String tips;
    private String createTime;
    private String identity;
    /**
     * Count is text, not a number, so parse it before comparing or adding.
     */
    private String count;
    private String userAvatar;
    /**
     * Primitive, so it is 0 when never set, and a missing id cannot be told apart from an id of 0.
     */
    private int id;
    /**
     * The four remind fields are independent strings. Nothing here checks them against remindType
     * or against each other, so the code that fills or reads them must keep them consistent.
     */
    private String remindTime;
    private String remindDay;
    private String remindMonth;
    private String remindWeek;
    /**
     * remindType and type accept any int and default to 0; this class gives no meaning to any
     * value.
     */
    private int remindType;
    private int type;
    /**
     * memberUuid and homeUuid are plain strings, null until set, and no format is checked.
     */
    private String memberUuid;
    private String homeUuid;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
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

    public String getRemindWeek() {
        return remindWeek;
    }

    public void setRemindWeek(String remindWeek) {
        this.remindWeek = remindWeek;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getHomeUuid() {
        return homeUuid;
    }

    public void setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
