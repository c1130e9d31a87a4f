/*
 * Describes a device offering with five string fields: device type, icon, name, intro and cause,
 * all null until set and returned unchanged.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class StoreDeviceBean implements Serializable {
    private String deviceType;
    private String icon;
    private String name;
    private String intro;
    /**
     * Shares deviceType, icon, name and cause with UserDetectionResultBean.DevicesBean but adds
     * intro; the two are separate types, so values move between them only by copying fields.
     */
    private String cause;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
