/*
 * Holds a user's profile: pid and VIP level as numbers, and avatar, nickname, sex and age as
 * strings, set and read through plain accessors.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;

public class ZoneUserBean implements Serializable {
    /**
     * pid and vipLevel are boxed Integers, so either may be null, and unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer pid;
    private Integer vipLevel;
    private String avatar;
    private String nickName;
    private String sex;
    /**
     * Age is kept as text, so any arithmetic on it needs parsing first.
     */
    private String age;

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
