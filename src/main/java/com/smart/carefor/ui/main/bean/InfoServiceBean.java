/*
 * One service entry: an int id, a name, two image references (imgUrl and bigPicture) and a flat
 * set of link fields, urlType, url, relId, the user, member and home uuids and relationShip. These
 * link fields share names with HZBean.ExtrasBean but sit directly on this type instead of in a
 * nested object. All fields are plain mutable values; none is checked or derived.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class InfoServiceBean implements Serializable {
    /**
     * An int here, so a missing id reads as 0, whereas HZBean keeps its id as a String.
     */
    private int id;
    private String name;
    /**
     * imgUrl and bigPicture are two independent image strings, and either can be null without the
     * other.
     */
    private String imgUrl;
    private String bigPicture;
    /**
     * Nothing in this class ties urlType to url or checks either one.
     */
    private String urlType;
    private String url;
    private String relId;
    private String userUuid;
    private String memberUuid;
    private String homeUuid;
    /**
     * Spelled relationShip, matching the getter and setter names.
     */
    private String relationShip;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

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

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getHomeUuid() {
        return homeUuid;
    }

    public void setHomeUuid(String homeUuid) {
        this.homeUuid = homeUuid;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }
}
