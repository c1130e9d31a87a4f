/*
 * Holds one body-fat scale result as strings, with plain getters and setters and no logic. It is
 * Serializable, so a whole reading can go through Java serialization, and every numeric value has
 * to be parsed by whoever reads it.
 */
package com.smart.carefor.smart_devices.body_fat_scale.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class BodyFatScaleBean implements Serializable {
    /**
     * Each value stays null until set, and an empty or non-numeric string is not rejected here.
     */
    private String fatnumber;// 脂肪率
    private String removefatumber;//去脂体重
    private String mac;
    private String babyfatnumber;//皮下脂肪
    private String score;
    /**
     * The only primitive field, so it reads false by default; because the accessors are isLock()
     * and setLock, bean-style tools see a property named lock, while field-based mappers see
     * isLock.
     */
    private boolean isLock;
    private String musclenumber;
    private String visceralnumber;
    private String bonenumber;
    private String bodyagenumber;
    private String basenumber;
    private String waternumber;
    private String weightnumber;
    private String bminumber;

    /**
     * userweight is all lowercase, like musclenumber, basenumber and bminumber, so a mapper that
     * matches keys by name needs these exact spellings.
     */
    private String userweight;

    public String getFatnumber() {
        return fatnumber;
    }

    public void setFatnumber(String fatnumber) {
        this.fatnumber = fatnumber;
    }

    public String getRemovefatumber() {
        return removefatumber;
    }

    public void setRemovefatumber(String removefatumber) {
        this.removefatumber = removefatumber;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBabyfatnumber() {
        return babyfatnumber;
    }

    public void setBabyfatnumber(String babyfatnumber) {
        this.babyfatnumber = babyfatnumber;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMusclenumber() {
        return musclenumber;
    }

    public void setMusclenumber(String musclenumber) {
        this.musclenumber = musclenumber;
    }

    public String getVisceralnumber() {
        return visceralnumber;
    }

    public void setVisceralnumber(String visceralnumber) {
        this.visceralnumber = visceralnumber;
    }

    public String getBonenumber() {
        return bonenumber;
    }

    public void setBonenumber(String bonenumber) {
        this.bonenumber = bonenumber;
    }

    public String getBodyagenumber() {
        return bodyagenumber;
    }

    public void setBodyagenumber(String bodyagenumber) {
        this.bodyagenumber = bodyagenumber;
    }

    public String getBasenumber() {
        return basenumber;
    }

    public void setBasenumber(String basenumber) {
        this.basenumber = basenumber;
    }

    public String getWaternumber() {
        return waternumber;
    }

    public void setWaternumber(String waternumber) {
        this.waternumber = waternumber;
    }

    public String getWeightnumber() {
        return weightnumber;
    }

    public void setWeightnumber(String weightnumber) {
        this.weightnumber = weightnumber;
    }

    public String getBminumber() {
        return bminumber;
    }

    public void setBminumber(String bminumber) {
        this.bminumber = bminumber;
    }

    public String getUserweight() {
        return userweight;
    }

    public void setUserweight(String userweight) {
        this.userweight = userweight;
    }
}
