/*
 * Holds a two-level category tree: a content list of categories, each with id, name, icon, logo, a
 * logo-status flag, URL, level and a list of child categories. Both levels carry a select flag
 * that callers can flip, so selection state lives in the same objects as the data. All classes are
 * Serializable, which requires each nested class to be Serializable as well.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ShopCategoryBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        private int id;
        private String name;
        private String icon;
        private String logo;
        /**
         * Defaults to false until set and is independent of whether logo holds a value.
         */
        private boolean logoStatus;
        private String url;
        /**
         * Stored as given; nothing checks it against how deep the category actually sits in the
         * tree.
         */
        private int level;
        /**
         * Changing one category's select touches neither its children's flags nor those of other
         * categories; keeping them consistent is left to whoever calls the setters.
         */
        private boolean select;
        /**
         * Null when never set, which a caller should treat as no children; ChildrenBean has no
         * children list of its own, so the tree stops at two levels.
         */
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean isLogoStatus() {
            return logoStatus;
        }

        public void setLogoStatus(boolean logoStatus) {
            this.logoStatus = logoStatus;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean implements Serializable {
            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
