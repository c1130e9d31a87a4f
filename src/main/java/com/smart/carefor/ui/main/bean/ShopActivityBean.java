/*
 * Holds a shop activity: bottom and floating icon strings, an end time, a link with its type, a
 * related id and type, home, user and member uuids, a relationship string and a received flag.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

public class ShopActivityBean implements Serializable {


    private String bottomIcon ;
    private String floatingIcon ;
    /**
     * Boxed Long, so it reads null when unset, and unboxing it to a long then throws a
     * NullPointerException.
     */
    private Long endTime ;
    private String relType ;
    private String urlType ;
    private String url ;
    private String relId ;
    private String homeUuid ;
    private String userUuid ;
    private String memberUuid ;
    private String relationShip ;
    /**
     * Defaults to false; the getter is isReceive and the setter setReceive, which follows the
     * boolean bean naming.
     */
    private boolean isReceive ;

    /**
     * Getters and setters only store and return the field, with no check on format or range, so an
     * empty or malformed url passes through as given.
     */
    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getHomeUuid() {
        return homeUuid;
    }

    public void setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public String getBottomIcon() {
        return bottomIcon;
    }

    public void setBottomIcon(String bottomIcon) {
        this.bottomIcon = bottomIcon;
    }

    public String getFloatingIcon() {
        return floatingIcon;
    }

    public void setFloatingIcon(String floatingIcon) {
        this.floatingIcon = floatingIcon;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
