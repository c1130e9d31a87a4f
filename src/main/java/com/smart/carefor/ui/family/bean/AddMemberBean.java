/*
 * Holds a nickname, a single avatarUrl and relationshipString, and two lists of one-field wrapper
 * beans. Nothing keeps the single values in step with the lists.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class AddMemberBean implements Serializable {
    private String avatarUrl;
    private String relationshipString;
    private String nickName;
    /**
     * Each relationship element wraps one string in a RelationshipBean, whereas AddMemberDataBean
     * holds the same-named list as plain strings.
     */
    private List<RelationshipBean> relationship;
    private List<AvatarBean> avatar;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRelationshipString() {
        return relationshipString;
    }

    public void setRelationshipString(String relationshipString) {
        this.relationshipString = relationshipString;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<RelationshipBean> getRelationship() {
        return relationship;
    }

    public void setRelationship(List<RelationshipBean> relationship) {
        this.relationship = relationship;
    }

    public List<AvatarBean> getAvatar() {
        return avatar;
    }

    public void setAvatar(List<AvatarBean> avatar) {
        this.avatar = avatar;
    }

    /**
     * Both nested beans implement Serializable as well, because serializing the outer bean also
     * writes every element of its lists.
     */
    public static class AvatarBean implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class RelationshipBean implements Serializable {
        private String relationship;

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
