/*
 * An int state and a phone string, 0 and null until set; the number is stored without any format
 * check.
 */
package com.braviza.watchsdk.entity;

/**
 * SOS setting: state and phone number.
 */
public class SosSetting {
    private int state;
    private String phone;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
