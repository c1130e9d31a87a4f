/*
 * Holds a conditioning page: a thumbnail, a title, a background image string and an ordered list
 * of title and content pairs. It is serializable through its nested class, and unset fields read
 * as null.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;
import java.util.List;

public class CommonProblemConditioningContentBean implements Serializable {
    private String thumbnail;
    private String title;
    private String backImage;
    /**
     * Order is kept as given; the list may be null or empty.
     */
    private List<ConditioningsBean> conditionings;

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

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public List<ConditioningsBean> getConditionings() {
        return conditionings;
    }

    public void setConditionings(List<ConditioningsBean> conditionings) {
        this.conditionings = conditionings;
    }

    /**
     * One entry: a heading and its body text, both plain strings with no format imposed here.
     */
    public static class ConditioningsBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
