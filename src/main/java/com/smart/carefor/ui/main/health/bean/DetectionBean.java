/*
 * Keeps one detection entry as plain fields with getters and setters. Nothing is parsed or
 * checked, and the class is Serializable for passing through Intents or Bundles.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class DetectionBean implements Serializable {
    private int id;
    private String name;
    /**
     * color is kept as raw text, and turning it into a color value is left to the reader.
     */
    private String color;
    private String thumbnail;
    private String largeIcon;
    /**
     * urlType and url are separate strings, and nothing in this class relates one to the other.
     */
    private String urlType;
    private String url;
    /**
     * relId is a String, although id is an int.
     */
    private String relId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }
}
