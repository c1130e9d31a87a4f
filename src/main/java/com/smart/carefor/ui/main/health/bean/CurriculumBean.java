/*
 * Stores one lesson entry as five strings behind getters and setters, with no checks or
 * conversion. It is Serializable, so it can travel in a Bundle or Intent.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class CurriculumBean implements Serializable {
    /**
     * The id is text here, while CurriculumV2Bean.ItemsBean keeps it as an int.
     */
    private String id;
    private String videoThumbnail;
    private String title;
    /**
     * minutes and number stay strings, so any arithmetic on them needs parsing by the caller.
     */
    private String minutes;
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
