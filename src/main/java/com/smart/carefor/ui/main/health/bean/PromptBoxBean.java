/*
 * Holds one prompt as twenty plain fields: title and content text, two button names, a popup type
 * and a display type, two image URLs and a video URL, a product name and price, a type, url and
 * relId, three uuid strings, a relationShip string and a floatingWindowState flag. No method does
 * more than read or write one field, and nothing checks that the fields fit together. The class is
 * Serializable, so the whole prompt can be passed in a Bundle or Intent.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class PromptBoxBean implements Serializable {
    private int id;
    private String title;
    private String content;
    /**
     * The two button labels are separate fields rather than a list, so a third label would need a
     * new field and accessor pair.
     */
    private String buttonName1;
    private String buttonName2;
    /**
     * popupType is a String while displayType is an int defaulting to 0, and this class does not
     * relate the two.
     */
    private String popupType;
    private int displayType;
    /**
     * The numbered image fields, like the button names, are independent, and either may be null.
     */
    private String imgUrl1;
    private String imgUrl2;
    private String videoUrl;
    private String productName;
    /**
     * price is text, so no currency or decimal handling happens here.
     */
    private String price;
    /**
     * type is a String here, unlike ClockPlanBean's int type.
     */
    private String type;
    private String url;
    private String relId;
    /**
     * The three uuid values are stored as plain strings with no format check.
     */
    private String userUuid;
    private String memberUuid;
    private String homeUuid;
    private String relationShip;
    /**
     * Defaults to false when absent.
     */
    private boolean floatingWindowState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonName1() {
        return buttonName1;
    }

    public void setButtonName1(String buttonName1) {
        this.buttonName1 = buttonName1;
    }

    public String getButtonName2() {
        return buttonName2;
    }

    public void setButtonName2(String buttonName2) {
        this.buttonName2 = buttonName2;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getImgUrl1() {
        return imgUrl1;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public boolean isFloatingWindowState() {
        return floatingWindowState;
    }

    public void setFloatingWindowState(boolean floatingWindowState) {
        this.floatingWindowState = floatingWindowState;
    }
}
