/*
 * Holds an avatar and a name as plain strings. It has the same avatar field as
 * MatterPicTittleLibraryBean, plus the name, and no logic.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class MatterTittleLibraryBean implements Serializable {
    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
