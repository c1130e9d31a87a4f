/*
 * Holds a titled block with a thumbnail and a list of videos. Each video is an id, a title and a
 * single picture string, all set and read through plain accessors.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;
import java.util.List;

public class ZoneYshBean implements Serializable {
    private String thumbnail;
    private String title;
    /**
     * Null until setVideos runs; the list keeps the order it was given in.
     */
    private List<VideosBean> videos;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    /**
     * Each video here has only an id, a title and a picture string, with no URL field, unlike
     * ZoneResultHazardBean.VideoBean.
     */
    public static class VideosBean implements Serializable {
        private String id;
        private String title;
        private String pics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }
    }
}
