/*
 * Describes one service entry with a name, an image URL, a string type, a target URL and an int
 * count held in the field unRed.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ServiceBean implements Serializable {
    private String name;
    private String imgUrl;
    private String type;
    private String url;
    /**
     * A plain int, so it reads 0 when never set, and the setter does no check, so negative values
     * are stored as given.
     */
    private int unRed;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUnRed() {
        return unRed;
    }

    public void setUnRed(int unRed) {
        this.unRed = unRed;
    }
}
