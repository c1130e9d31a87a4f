/*
 * Carries two lists of plain strings for avatars and relationships, with no wrapper beans and no
 * check that the lists are non-null or of equal length.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class AddMemberDataBean implements Serializable {
    private List<String> avatar;
    private List<String> relationship;

    public List<String> getAvatar() {
        return avatar;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public List<String> getRelationship() {
        return relationship;
    }

    public void setRelationship(List<String> relationship) {
        this.relationship = relationship;
    }
}
