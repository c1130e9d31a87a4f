/*
 * A Serializable holder, so it can travel in a Bundle or Intent extra. The outer class has no
 * fields; the nested VideoBean carries one video entry's id, title, picture string and play count,
 * each with a getter and setter.
 */
package com.smart.carefor.ui.main.information.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class InformationListBean implements Serializable {

    public static class VideoBean implements Serializable {
        private int id;
        private String title;
        private String pics;
        /**
         * It stays 0 when the server answer leaves it out or it is never set.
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
}
