/*
 * Models one list entry as a type string plus three optional parts: an ArticleBean, a list of
 * VideoBean and a HistoryBean. Nothing in the class ties the type value to which part is filled,
 * so a reader must check each part for null before using it. All nested classes are static and
 * Serializable, so serializing an entry writes whichever parts are set. Every field defaults to 0
 * or null when left unset.
 */
package com.smart.carefor.ui.main.information.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class NewInformationListBean implements Serializable {
    /**
     * A free-form String with no set of constants defined here, so matching it to a part is left
     * to callers.
     */
    private String type;
    private ArticleBean article;
    /**
     * video is a list while article and history are single objects, and any of the three may be
     * null.
     */
    private List<VideoBean> video;
    private HistoryBean history;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public HistoryBean getHistory() {
        return history;
    }

    public void setHistory(HistoryBean history) {
        this.history = history;
    }

    /**
     * Carries an int id, style and text fields, and pics and tags as string lists. style is text
     * with no allowed values listed here.
     */
    public static class ArticleBean implements Serializable {
        private int id;
        private String style;
        private String title;
        private String subheading;
        /**
         * pics is a list here but a single String in VideoBean below.
         */
        private List<String> pics;
        private List<String> tags;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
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

    /**
     * Adds an int playCount, defaulting to 0, to the id, title and pics shape of
     * InformationListBean.VideoBean.
     */
    public static class VideoBean implements Serializable {
        private int id;
        private String title;
        private String pics;
        /**
         * Stored as an int, unlike HistoryBean.likeCount, which is a String.
         */
        private int playCount;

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

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }
    }

    /**
     * Holds an int id next to a String no, and keeps time, number and likeCount as text, so none
     * of them is parsed or checked here.
     */
    public static class HistoryBean implements Serializable {
        private int id;
        /**
         * no and id are separate fields, and nothing here keeps them in step.
         */
        private String no;
        private String topicName;
        private String thumbnail;
        private String time;
        private String number;
        private String likeCount;
        /**
         * tags has the same List<String> shape HealthInfoCardFlowAdapter takes, and the getter
         * returns it by reference.
         */
        private List<String> tags;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
