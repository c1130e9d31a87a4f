/*
 * Serializable holder pairing a content string with an image string. It has only plain getters and
 * setters and no validation, so either value stays null until set.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;

public class ZoneResultPrimaryObjectiveBean implements Serializable {

    private String primaryContent;
    private String primaryImage;

    public String getPrimaryContent() {
        return primaryContent;
    }

    public void setPrimaryContent(String primaryContent) {
        this.primaryContent = primaryContent;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }
}
