/*
 * Holds a single avatar string with a getter and setter; it stays null until set.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class MatterPicTittleLibraryBean implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
