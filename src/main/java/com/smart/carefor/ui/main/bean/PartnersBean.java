/*
 * Holds a partner entry with an int id, a title and a picture string, stored and returned as
 * given.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class PartnersBean implements Serializable {
    /**
     * An int, so an entry never given an id reads 0.
     */
    private int id;
    private String title;
    private String picture;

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
