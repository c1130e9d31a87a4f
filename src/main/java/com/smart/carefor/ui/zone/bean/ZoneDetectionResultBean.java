/*
 * Holds one detection result: id, background image, name, detection image, result text, color, and
 * a list of content blocks, each of which pairs an info text with a list of picture strings. It is
 * serializable, and nothing is checked. Unset strings and lists read as null.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;
import java.util.List;

public class ZoneDetectionResultBean implements Serializable {
    private String id;
    private String backImage;
    private String name;
    private String detectionImage;
    private String result;
    /**
     * Ordered blocks; a block's pics list may itself be null or empty, so both levels need checks.
     */
    private List<ContentBean> content;
    /**
     * Kept as text; turning it into a color is left to the caller.
     */
    private String color;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetectionImage() {
        return detectionImage;
    }

    public void setDetectionImage(String detectionImage) {
        this.detectionImage = detectionImage;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public static class ContentBean implements Serializable {
        private String info;
        /**
         * Picture entries as plain strings, in the order they were set.
         */
        private List<String> pics;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}
