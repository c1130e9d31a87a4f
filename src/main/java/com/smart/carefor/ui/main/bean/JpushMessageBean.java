/*
 * Carries seven string fields that describe a push target: a url type, a url and several related
 * ids. Each setter stores its value as given and each getter returns it unchanged, with no parsing
 * or validation.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class JpushMessageBean implements Serializable {
    /**
     * Every field is a String left null until set, so a caller reading a value that was never
     * filled gets null.
     */
    private String urlType;
    private String url;
    private String relId;
    private String userUuid;
    private String memberUuid;
    private String homeUuid;
    /**
     * Spelled relationShip with a capital S, and the getter and setter follow that spelling, so
     * code reaching it by name must use getRelationShip and setRelationShip.
     */
    private String relationShip;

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
