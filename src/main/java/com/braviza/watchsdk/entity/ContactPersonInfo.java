/*
 * Two strings, both null until set; neither the name nor the number is checked, trimmed or
 * formatted here.
 */
package com.braviza.watchsdk.entity;

/**
 * One address-book entry.
 */
public class ContactPersonInfo {
    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
