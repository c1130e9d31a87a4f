/*
 * Holds a thumbnail, title, minutes and id, all as strings, with plain getters and setters.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class ExerciseConditioningBean implements Serializable {
    private String videoThumbnail;
    private String title;
    /**
     * minutes is a string, so it must be parsed before any arithmetic; parsing a non-numeric value
     * throws.
     */
    private String minutes;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
