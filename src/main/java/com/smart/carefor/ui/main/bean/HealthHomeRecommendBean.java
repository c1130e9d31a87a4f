/*
 * Wraps one page of recommendations as a content list, where each ContentBean holds an id, an int
 * type, a title, a thumbnail, recommend text, a jump url and a tag list. Both types are
 * Serializable and have no logic. Every field keeps its default (0 or null) when the answer omits
 * it.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class HealthHomeRecommendBean implements Serializable {
    /**
     * Null if the answer omits the list and empty if the page has no items; check both before
     * indexing.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        private int id;
        /**
         * A bare int with no constants defined here; a missing value reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int type;
        private String title;
        private String thumbnail;
        private String recommend;
        /**
         * Stored as given, with no check that it is a well-formed URL.
         */
        private String jumpUrl;
        /**
         * Can be null, empty or any length, so a view that shows a fixed number of tags must bound
         * its loop by tags.size() and test for null first.
         */
        private List<String> tags;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
