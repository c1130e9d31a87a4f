/*
 * Holds one family: its name, homeUuid, id, userUuid and day strings, an enabled flag and the list
 * of FamilyMemberBean entries. Plain getters and setters with no checks.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyListBean implements Serializable {
    private List<FamilyMemberBean> homeMember;
    private String name;
    private String homeUuid;
    private String id;
    /**
     * A boolean defaults to false, so a bean whose enabled was never set reads as disabled.
     */
    private boolean enabled;
    private String userUuid;
    private String day;

    public List<FamilyMemberBean> getHomeMember() {
        return homeMember;
    }

    public void setHomeMember(List<FamilyMemberBean> homeMember) {
        this.homeMember = homeMember;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHomeUuid() {
        return homeUuid;
    }

    public void setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
