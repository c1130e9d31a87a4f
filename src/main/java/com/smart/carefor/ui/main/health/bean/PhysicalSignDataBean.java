/*
 * Holds one reading as plain fields: an int type, a name and image, the value and time, an int
 * day, and the text fields bmi, fatnumber, muscleNumber, baseNumber and weightStatus. Every
 * measured figure is a String, so nothing is parsed, rounded or checked here, and values keep
 * whatever format they arrived in. Being Serializable, a whole reading can be passed in a Bundle
 * or Intent.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class PhysicalSignDataBean implements Serializable {
    /**
     * type and day are the only ints, and both default to 0 when absent.
     */
    private int type;
    private String name;
    private String imgUrl;
    /**
     * value is stored as text, so a caller that compares or plots it must parse it and handle null
     * or non-numeric input.
     */
    private String value;
    private String time;
    private int day;
    private String backImage;
    private String deviceImgUrl;
    /**
     * These body figures are strings too, so a missing one stays null rather than 0.
     */
    private String bmi;
    private String fatnumber;
    private String muscleNumber;
    private String baseNumber;
    private String weightStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getDeviceImgUrl() {
        return deviceImgUrl;
    }

    public void setDeviceImgUrl(String deviceImgUrl) {
        this.deviceImgUrl = deviceImgUrl;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getFatnumber() {
        return fatnumber;
    }

    public void setFatnumber(String fatnumber) {
        this.fatnumber = fatnumber;
    }

    public String getMuscleNumber() {
        return muscleNumber;
    }

    public void setMuscleNumber(String muscleNumber) {
        this.muscleNumber = muscleNumber;
    }

    public String getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(String baseNumber) {
        this.baseNumber = baseNumber;
    }

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }
}
