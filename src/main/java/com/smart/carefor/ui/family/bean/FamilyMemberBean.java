/*
 * Plain holder for one family member's fields, with getters and setters only and no logic: the
 * member and user uuids, name, avatar, relationShip, an int id, boxed vipLevel and pid, and a
 * select flag.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable {
    private String memberUuid;
    /**
     * Defaults to false, and only setSelect changes it, so whoever reads isSelect must also be the
     * one who keeps it up to date.
     */
    private boolean select;
    private String avatar;
    /**
     * Primitive, so it reads 0 when never set, and a missing id cannot be told apart from an id of
     * 0.
     */
    private int id;
    private String name;
    private String relationShip;
    private String userUuid;
    /**
     * Boxed, so it stays null when never set, and pid behaves the same; unboxing either to int
     * without a null check throws NullPointerException.
     */
    private Integer vipLevel;
    private Integer pid;

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }
}
