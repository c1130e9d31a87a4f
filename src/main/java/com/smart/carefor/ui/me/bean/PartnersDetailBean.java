/*
 * Describes one health partner's team in three nested levels: the team holds members, each member
 * holds articles, and each article holds picture and tag lists. All are plain holders without
 * logic. Every getter returns the stored list itself, so a caller that changes it changes the
 * bean, and any level may be null when unset. It is not Serializable, so it cannot be put into an
 * Intent whole.
 */
package com.smart.carefor.ui.me.bean;

import java.util.List;

/**
 * A health partner's team: its members and each member's articles.
 */
public class PartnersDetailBean {
    /**
     * May be null; TeamIntroductionActivity checks for that and keeps its current rows when it is.
     */
    private List<MembersBean> members;

    public static class MembersBean {
        private String name;
        private String avatar;
        private String info;
        private String description;
        /**
         * May be null or empty for a member with no articles; nothing here substitutes an empty
         * list.
         */
        private List<ArticlesBean> articles;

        public static class ArticlesBean {
            private int id;
            private String title;
            private String subheading;
            /**
             * Plain strings per picture and per tag, in the order given; the bean keeps no count
             * or first-picture shortcut, so callers index and check the length themselves.
             */
            private List<String> pics;
            private List<String> tags;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }
}
