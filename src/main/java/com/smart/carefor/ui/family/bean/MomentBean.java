/*
 * Holds three display strings, avatar, name and title, with plain accessors and no logic.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class MomentBean implements Serializable {
    /**
     * All three fields are null until set, so whatever reads them must handle null.
     */
    private String avatar;
    private String name;
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
