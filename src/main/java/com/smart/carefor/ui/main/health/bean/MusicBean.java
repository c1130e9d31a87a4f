/*
 * Describes one track as an id, name, url and thumbnail, plus a playing flag. The class is
 * Serializable and has no logic beyond its accessors.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class MusicBean implements Serializable {
    private int id;
    private String name;
    private String url;
    private String thumbnail;
    /**
     * Defaults to false and changes only through setPlaying; nothing here ties it to url.
     */
    private boolean playing;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
