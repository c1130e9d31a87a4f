/*
 * Reply whose data object carries a single value, appid, reached through getData().getAppid();
 * data is null when the reply lacks it.
 */
package com.smart.domain.entity;

/**
 * The WeChat app's settings the server gives (app id).
 */
public class WxEntity extends Entity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;

        public String getAppid() {
            return appid;
        }
    }
}
