/*
 * Serializable holder for a boolean flag and a picture string. Each is read and written through
 * its own getter and setter, with no checks.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;

public class CommonProblemHasDetectionBean implements Serializable {

    private boolean isSelf;//权限
    private String selfPicture;//图片

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getSelfPicture() {
        return selfPicture;
    }

    public void setSelfPicture(String selfPicture) {
        this.selfPicture = selfPicture;
    }
}
