/*
 * Groups lesson items under a shared title and info: the outer object holds the header text, and
 * items holds a list of the nested ItemsBean. Serializing the outer object also writes every list
 * element, which is why ItemsBean implements Serializable as well; a non-serializable element
 * would throw NotSerializableException.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class CurriculumV2Bean implements Serializable {
    private String title;
    private String info;
    /**
     * Null when never set; the getter returns this same list, so edits made through it change the
     * bean.
     */
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Same shape as CurriculumBean, but the id is an int that defaults to 0.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private String title;
        private String videoThumbnail;
        private String minutes;
        private String number;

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

        public String getVideoThumbnail() {
            return videoThumbnail;
        }

        public void setVideoThumbnail(String videoThumbnail) {
            this.videoThumbnail = videoThumbnail;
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
}
