/*
 * Pairs a link address with an image string; serializable, with both fields null until set.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;

public class SelfCertificationBean implements Serializable {
    private String linkUrl;
    private String image;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
