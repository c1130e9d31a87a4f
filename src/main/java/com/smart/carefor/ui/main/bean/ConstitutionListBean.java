/*
 * Holds three strings per item: a name, descriptive info and a background image reference, each
 * null when absent.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ConstitutionListBean implements Serializable {
    private String name;
    private String info;
    /**
     * Stored as text with no check that it is a well-formed URL; the caller decides how to load
     * it.
     */
    private String backImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }
}
