/*
 * Groups a home's name, homeUuid and memberSum with its list of FamilyMemberBean members.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class MyFamilyListBean implements Serializable {
    private String name;
    /**
     * Stored on its own and never derived from homeMember, so nothing here keeps it equal to the
     * list's size.
     */
    private int memberSum;
    private String homeUuid;
    /**
     * Null until set and returned by reference, so edits through the getter change this bean.
     */
    private List<FamilyMemberBean> homeMember;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMemberSum() {
        return memberSum;
    }

    public void setMemberSum(int memberSum) {
        this.memberSum = memberSum;
    }

    public String getHomeUuid() {
        return homeUuid;
    }

    public void setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
    }

    public List<FamilyMemberBean> getHomeMember() {
        return homeMember;
    }

    public void setHomeMember(List<FamilyMemberBean> homeMember) {
        this.homeMember = homeMember;
    }
}
