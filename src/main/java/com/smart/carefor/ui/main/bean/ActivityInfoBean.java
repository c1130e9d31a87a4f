/*
 * Holds the answer as a grid: an outer list of rows, each row an inner list of ListBean entries.
 * Both types are Serializable, so the whole graph can go into a Bundle or Intent extra, provided
 * the List implementations are serializable too. Neither type has any logic beyond plain getters
 * and setters.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ActivityInfoBean implements Serializable {
    /**
     * Nested list: either level may be null or empty, so callers must check both before indexing,
     * e.g. getList().get(0).get(0).
     */
    private List<List<ListBean>> list;

    public List<List<ListBean>> getList() {
        return list;
    }

    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    /**
     * One entry; id defaults to 0 and every string to null when the answer omits it.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String linkUrl;
        private String subTitle;
        /**
         * urlOne, urlTwo and urlThree are three separate slots, not a list, and each one can be
         * null on its own.
         */
        private String urlOne;
        private String urlTwo;
        private String urlThree;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getUrlOne() {
            return urlOne;
        }

        public void setUrlOne(String urlOne) {
            this.urlOne = urlOne;
        }

        public String getUrlTwo() {
            return urlTwo;
        }

        public void setUrlTwo(String urlTwo) {
            this.urlTwo = urlTwo;
        }

        public String getUrlThree() {
            return urlThree;
        }

        public void setUrlThree(String urlThree) {
            this.urlThree = urlThree;
        }
    }
}
