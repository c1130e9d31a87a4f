/*
 * Profile of a user account: id and names, contact and personal details as strings, a balance as a
 * double, three counters and a follow flag. follow is the only field with a setter, so code that
 * changes it can update a User in place while every other value stays as it was filled.
 */
package com.smart.domain.entity.pojo;

public class User extends Base {
    private long id;
    private String username;
    private String nickname;
    private String mobile;
    private String avatar;
    private String signature;
    private String gender;
    private String birthday;
    private String address;
    private double userAmount;
    private String identity;
    private int followCount;
    private int fanceCount;
    private int zanCount;
    /**
     * Changed through setFollow; followCount is not touched by that setter, so a caller that
     * toggles following must update any shown count itself.
     */
    private boolean follow;

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public double getUserAmount() {
        return userAmount;
    }

    public String getIdentity() {
        return identity;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFanceCount() {
        return fanceCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
