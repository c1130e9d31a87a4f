/*
 * Holds one user card: avatar, nickName, sex, age and bodyName as text, plus the illness and
 * diseaseText lists. Both lists are List<String>, the shape HealthInfoCardFlowAdapter takes, so
 * either can be handed straight to it to show as chips.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class UserInfoCardBean implements Serializable {
    private String avatar;
    private String nickName;
    private String sex;
    /**
     * age is a String, so any comparison with it needs parsing by the caller.
     */
    private String age;
    private String bodyName;
    /**
     * Stored and returned by reference; a null list stays null here, and the adapter receives it
     * as such.
     */
    private List<String> illness;
    private List<String> diseaseText;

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

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }

    public List<String> getIllness() {
        return illness;
    }

    public void setIllness(List<String> illness) {
        this.illness = illness;
    }

    public List<String> getDiseaseText() {
        return diseaseText;
    }

    public void setDiseaseText(List<String> diseaseText) {
        this.diseaseText = diseaseText;
    }
}
