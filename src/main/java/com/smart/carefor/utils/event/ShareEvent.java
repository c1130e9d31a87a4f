/*
 * Pairs an image URL string with a platform string. The constructor sets both together, and each
 * can be replaced through its setter.
 */
package com.smart.carefor.utils.event;

public class ShareEvent {

    private String imgUrl;

    /**
     * Free-form string; nothing limits which values it may hold.
     */
    private String showPlatform;


    public ShareEvent(String imgUrl, String showPlatform) {
        this.imgUrl = imgUrl;
        this.showPlatform = showPlatform;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowPlatform() {
        return showPlatform;
    }

    public void setShowPlatform(String showPlatform) {
        this.showPlatform = showPlatform;
    }
}
