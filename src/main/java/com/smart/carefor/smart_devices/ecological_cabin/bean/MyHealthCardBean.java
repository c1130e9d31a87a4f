/*
 * Profile data for a health card, with a list of illness strings. Every other field is text, so
 * age is not parsed as a number.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class MyHealthCardBean {
    private String age;
    private String avatar;
    private String body;
    /**
     * Null, not empty, when the reply has no illness key.
     */
    private List<String> illness;
    private String nickName;
    private String sex;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBody() {
        return body;
    }

    public List<String> getIllness() {
        return illness;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }
}
