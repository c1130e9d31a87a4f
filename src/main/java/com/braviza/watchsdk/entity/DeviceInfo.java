/*
 * Holds six int identifiers for a watch: a combined control value, the customer, hardware, dial,
 * picture and font IDs. It is a plain bean with a getter and setter per field and a toString that
 * lists all six. Nothing here validates or derives the values, so each field reads 0 until its
 * setter is called.
 */
package com.braviza.watchsdk.entity;

public class DeviceInfo {
    private int idTotal;//所有的控制，通讯录，sos
    private int customerId;//客户id
    private int hardwareId;//硬件id
    private int codeId;//表盘id
    private int pictureId;//图片
    private int fontId;//字库

    public int getIdTotal() {
        return idTotal;
    }

    public void setIdTotal(int idTotal) {
        this.idTotal = idTotal;
    }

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

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "idTotal=" + idTotal +
                ", customerId=" + customerId +
                ", hardwareId=" + hardwareId +
                ", codeId=" + codeId +
                ", pictureId=" + pictureId +
                ", fontId=" + fontId +
                '}';
    }
}
