/*
 * Reply holding a two-level tree. data holds a list of entries, and each entry has its own tag,
 * title, url, thumbnail and a subData list of child entries. The fields have only getters, except
 * for the read flag on child entries, which is the one value in the tree that can change after
 * parsing.
 */
package com.smart.domain.entity;

import java.util.List;

/**
 * A display tree: the entries (title, url, icon) the server sets for one tag, each with its sub
 * entries.
 */
public class DisplayIndexEntry extends Entity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String tag;
            private String title;
            private String url;
            private String thumbnail;
            /**
             * Stays null when the reply gives an entry no children, so check it before iterating.
             */
            private List<SubDataBean> subData;

            public String getTag() {
                return tag;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public List<SubDataBean> getSubData() {
                return subData;
            }

            public static class SubDataBean {
                private String tag;
                private String title;
                private String url;
                private String thumbnail;
                /**
                 * Read only through getCcount; nothing shown here sets or changes it.
                 */
                private int ccount;
                private boolean read;

                public int getCcount() {
                    return ccount;
                }

                public boolean isRead() {
                    return read;
                }

                /**
                 * The only setter in the tree; it changes a child entry's read flag in place, so
                 * any holder of the same parsed objects sees the change.
                 */
                public void setRead(boolean read) {
                    this.read = read;
                }

                public String getTag() {
                    return tag;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
