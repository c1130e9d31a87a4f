/*
 * Holds one member's detail: corporeityName, a status flag, illness and symptom lists of
 * HealthInfoBean.BaseBean, age, relationShip, avatar, the member, home and user uuids, and boxed
 * pid and vipLevel. The class has accessors only.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class MemberDetailBean implements Serializable {
    private String corporeityName;
    /**
     * Defaults to false when never set.
     */
    private boolean status;
    /**
     * Reuses HealthInfoBean.BaseBean, so a change to that nested class changes these entries too.
     * Both lists are null until set and are returned by reference.
     */
    private List<HealthInfoBean.BaseBean> illness;
    private List<HealthInfoBean.BaseBean> symptom;
    private String memberUuid;
    private String homeUuid;
    /**
     * Age is stored as text; nothing here derives it from a birthday or checks it.
     */
    private String age;
    private String relationShip;
    /**
     * The pid and vipLevel fields are boxed, as in FamilyMemberBean, so values can pass between
     * the two beans without unboxing; each is null when never set.
     */
    private Integer pid;
    private Integer vipLevel;
    private String avatar;
    private String userUuid;

    public String getCorporeityName() {
        return corporeityName;
    }

    public void setCorporeityName(String corporeityName) {
        this.corporeityName = corporeityName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<HealthInfoBean.BaseBean> getIllness() {
        return illness;
    }

    public void setIllness(List<HealthInfoBean.BaseBean> illness) {
        this.illness = illness;
    }

    public List<HealthInfoBean.BaseBean> getSymptom() {
        return symptom;
    }

    public void setSymptom(List<HealthInfoBean.BaseBean> symptom) {
        this.symptom = symptom;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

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

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
