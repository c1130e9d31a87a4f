/*
 * Holds a titled group: title and info describe it, and items lists nested ItemsBean entries, each
 * with an id, name, thumbnail and describe text. No getter or setter does more than read or write
 * one field, and the outer bean and its items are both Serializable.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class HealthMassageBean implements Serializable {
    private String title;
    private String info;
    /**
     * The getter hands back this exact list; null if never set.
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
     * Matches HealthFoodBean.ItemsBean plus a describe field. It implements Serializable because
     * the outer bean writes its items when serialized.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private String name;
        private String thumbnail;
        private String describe;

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

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
