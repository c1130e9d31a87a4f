/*
 * Serializable data holder for one insomnia course entry: link, title, thumbnail, type, day,
 * subtitle, duration, description and a tag list, exposed through plain getters and setters.
 */
package com.smart.carefor.ui.healthy.insomnia.bean;

import java.io.Serializable;
import java.util.List;

public class InsomniaCourseBean implements Serializable {
    /**
     * No field is validated; each stays null until its setter runs.
     */
    private String url;
    private String title;
    private String id;
    private String thumbnail;
    private String type;
    /**
     * Day and duration are strings, not numbers, so any arithmetic needs parsing by the caller,
     * which must handle values that do not parse.
     */
    private String day;
    private String subhead;
    private String duration;
    private String describe;
    /**
     * Held by reference and may be null; its List<String> shape fits TagsAdapter, which shows zero
     * rows for a null list.
     */
    private List<String> tags;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
