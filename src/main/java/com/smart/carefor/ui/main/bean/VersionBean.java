/*
 * Holds version data that is read through getters only: a code, a name, a description, a forced
 * flag and a link URL.
 */
package com.smart.carefor.ui.main.bean;

/**
 * 版本信息：isForced 为 1 时强制更新
 */
public class VersionBean {
    private int versionCode;
    private String versionName;
    private String versionDescription;
    /**
     * An int, so a value never filled reads 0; with no setters the fields change only from inside
     * the class or by reflection, and unlike the other beans this class is not Serializable.
     */
    private int isForced;
    private String linkUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public int getIsForced() {
        return isForced;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
