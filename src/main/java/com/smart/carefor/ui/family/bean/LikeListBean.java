/*
 * Holds two lists of LikeBean entries, list and notLike, where each entry is an avatar, a name and
 * a String id; there is no logic besides the accessors.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class LikeListBean implements Serializable {
    private List<LikeBean> list;
    /**
     * Both lists are null until set, and the getters return the stored instances, so callers must
     * null-check them, and any change made through a getter changes this bean.
     */
    private List<LikeBean> notLike;

    public List<LikeBean> getList() {
        return list;
    }

    public void setList(List<LikeBean> list) {
        this.list = list;
    }

    public List<LikeBean> getNotLike() {
        return notLike;
    }

    public void setNotLike(List<LikeBean> notLike) {
        this.notLike = notLike;
    }

    /**
     * Static and Serializable, so entries serialize with the parent; the concrete list objects
     * must be Serializable too.
     */
    public static class LikeBean implements Serializable {
        private String avatar;
        private String name;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
