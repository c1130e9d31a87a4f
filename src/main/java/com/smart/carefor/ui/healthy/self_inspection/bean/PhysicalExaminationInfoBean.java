/*
 * Serializable holder for examination info text together with a nickname and a background image
 * link.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class PhysicalExaminationInfoBean implements Serializable {
    private String info;
    private String nickName;
    /**
     * Held as a plain string; nothing here checks that it is a link or supplies a fallback image.
     */
    private String backImage;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }
}
