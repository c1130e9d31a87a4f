/*
 * Maps the feed response: content holds the page's videos, each with an id, title, cover, video
 * address, three counts and a liked flag. YshAdapter reads the title, address and counts from it,
 * and the class itself only stores values.
 */
package com.smart.carefor.ui.information.bean;

import java.util.List;

/**
 * One page of the full-screen video feed.
 */
public class YshBean {
    /**
     * Stays null unless set, so callers should check for null as well as for an empty list.
     */
    private List<ContentBean> content;

    public static class ContentBean {
        private int id;
        private String title;
        private String cover;
        private String videoUrl;
        /**
         * The counts are ints that stay 0 unless set; YshAdapter turns them into text before
         * showing them.
         */
        private int like;
        private int share;
        private int comment;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean liked;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
}
