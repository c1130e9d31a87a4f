/*
 * Four text fields for sharing: a url, a title, a subtitle and an image string. It is Serializable
 * for passing between screens, and each getter returns exactly what its setter stored, or null if
 * nothing was set.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String url;
    private String title;
    private String subtitle;
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
