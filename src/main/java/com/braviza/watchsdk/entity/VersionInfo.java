/*
 * Holds the five version identifiers for a device: customer, hardware, code, picture and font.
 * Each is a plain int with its own getter and setter. Nothing here validates the identifiers or
 * derives one from another.
 */
package com.braviza.watchsdk.entity;

/**
 * 版本信息：
 * 客户的ID
 * 硬件ID
 * 代码版本ID
 * 图片版本ID
 * 字体版本ID
 */

public class VersionInfo {

    private int customerId;                       //客户的ID
    private int hardwareId;                       //硬件ID
    private int codeId;                         //代码版本ID
    private int pictureId;                        //图片版本ID
    private int fontId;                         //字体版本ID

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(int hardwareId) {
        this.hardwareId = hardwareId;
    }

    public int getCodeId() {
        return codeId;
    }

    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public int getFontId() {
        return fontId;
    }

    public void setFontId(int fontId) {
        this.fontId = fontId;
    }

    /**
     * Lists each identifier by its field name, in declaration order, so the output can be matched
     * against the getters.
     */
    @Override
    public String toString() {
        return "VersionInfo{" +
                ", customerId=" + customerId +
                ", hardwareId=" + hardwareId +
                ", codeId=" + codeId +
                ", pictureId=" + pictureId +
                ", fontId=" + fontId +
                '}';
    }
}
