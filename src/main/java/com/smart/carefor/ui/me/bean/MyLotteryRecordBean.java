/*
 * Holds one page of the member's lottery wins, each with an id, the reward's name, a picture and a
 * creation time kept as text. Unlike CommodityListModuleBean it is not Serializable, so it cannot
 * go into an Intent as a Serializable extra.
 */
package com.smart.carefor.ui.me.bean;

import java.util.List;

/**
 * One page of the member's lottery wins.
 */
public class MyLotteryRecordBean {
    private List<ContentBean> content;

    public static class ContentBean {
        private int id;
        private String rewardName;
        private String picture;
        /**
         * Kept as a String, so any parsing or formatting of the time is up to the caller.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRewardName() {
            return rewardName;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
}
