/*
 * Holds an icon string and a list of articles, each with an id, a title and a read flag. It is
 * serializable, and nothing is checked.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;
import java.util.List;

public class CrisisArticlesListBean implements Serializable {
    private List<ArticleCrisisBean> articleCrisis;
    private String icon;

    public List<ArticleCrisisBean> getArticleCrisis() {
        return articleCrisis;
    }

    public void setArticleCrisis(List<ArticleCrisisBean> articleCrisis) {
        this.articleCrisis = articleCrisis;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public static class ArticleCrisisBean implements Serializable {
        private String title;
        /**
         * A primitive, so an article whose flag was never set reads as unread.
         */
        private boolean read;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isRead() {
            return read;
        }

        /**
         * Changes only this object; nothing here passes the new value on.
         */
        public void setRead(boolean read) {
            this.read = read;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
