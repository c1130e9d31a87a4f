/*
 * Serializable holder of three strings describing an activity entry (a small picture, a large
 * picture and a url), each read and written through a plain getter and setter pair with no checks.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.io.Serializable;

public class BamaActivityBean implements Serializable {

    private String minPicture;
    private String maxPicture;
    private String url;

    public String getMinPicture() {
        return minPicture;
    }

    public void setMinPicture(String minPicture) {
        this.minPicture = minPicture;
    }

    public String getMaxPicture() {
        return maxPicture;
    }

    public void setMaxPicture(String maxPicture) {
        this.maxPicture = maxPicture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
