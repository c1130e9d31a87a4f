/*
 * Carries one information entry: an int id, title and subheading text, and two string lists, pics
 * and tags. There is no logic beyond the getters and setters.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class HealthInformationBean implements Serializable {
    private int id;
    private String title;
    private String subheading;
    /**
     * Both lists are stored and returned by reference and stay null unless set.
     */
    private List<String> pics;
    /**
     * tags is a List<String>, the type HealthInfoCardFlowAdapter accepts.
     */
    private List<String> tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
