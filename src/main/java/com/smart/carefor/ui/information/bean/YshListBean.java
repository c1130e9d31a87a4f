/*
 * Maps one page of a category for YshListAdapter: each entry has an id, a title, a cover address
 * and a like count. content stays null unless set.
 */
package com.smart.carefor.ui.information.bean;

import java.util.List;

/**
 * One page of a category's wellness videos.
 */
public class YshListBean {
    private List<ContentBean> content;

    public static class ContentBean {
        private int id;
        private String title;
        private String cover;
        /**
         * The like count is an int, 0 unless set; YshListAdapter turns it into text before showing
         * it.
         */
        private int like;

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

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
}
