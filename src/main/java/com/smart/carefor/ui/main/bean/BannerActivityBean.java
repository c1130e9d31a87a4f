/*
 * Adapts a plain record to the banner library's BannerEntry interface through the single
 * getBannerPath method. id, linkUrl and subTitle are ordinary fields that getBannerPath does not
 * read.
 */
package com.smart.carefor.ui.main.bean;

import com.geek.banner.loader.BannerEntry;

import java.io.Serializable;

/**
 * One activity banner of the shop page, built from an activity entry; the banner shows its image.
 */
public class BannerActivityBean implements Serializable, BannerEntry<String> {
    /**
     * Defaults to 0 when never set.
     */
    private int id;
    private String image;
    private String linkUrl;
    private String subTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Returns the same field as getImage, so calling setImage changes what the banner loads, and a
     * null image reaches the loader as null.
     */
    @Override
    public String getBannerPath() {
        return image;
    }
}
