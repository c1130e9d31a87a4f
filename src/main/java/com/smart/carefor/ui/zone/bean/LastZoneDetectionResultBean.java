/*
 * Holds the latest detection result as five strings: id, background image, creation time, button
 * icon and result text. It is serializable, and each field is null until set.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;

public class LastZoneDetectionResultBean implements Serializable {
    private String id;
    private String backImage;
    /**
     * Stored as text and never parsed here, so its format is whatever the setter was given.
     */
    private String createTime;
    private String buttonIcon;
    private String result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
