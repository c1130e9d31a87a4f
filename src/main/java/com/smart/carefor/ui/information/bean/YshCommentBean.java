/*
 * Maps one page of comments: content holds the entries that YshCommentAdapter shows, and
 * totalElements is the count across all pages.
 */
package com.smart.carefor.ui.information.bean;

import java.util.List;

/**
 * One page of a video's comments and how many there are in all.
 */
public class YshCommentBean {
    /**
     * With 45 in total and pages of 20, the first two pages hold 40 and the third holds the last
     * 5. Comparing the number of loaded items with this total tells whether more pages remain.
     */
    private int totalElements;
    private List<ContentBean> content;

    public static class ContentBean {
        private int id;
        private String nickName;
        private String avatar;
        private String info;
        /**
         * Kept as the server's string; nothing here parses it as a date.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
}
