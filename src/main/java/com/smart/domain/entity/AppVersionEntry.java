/*
 * Reply whose data holds the offered version number, its description, a download url and whether
 * the update is forced. Every field has only a getter, so the values come from parsing, and data
 * stays null when the reply carries none.
 */
package com.smart.domain.entity;

/**
 * The newest app version the server offers.
 */
public class AppVersionEntry extends Entity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int version;
        private String description;
        private String download_url;
        private boolean forced_update;

        public int getVersion() {
            return version;
        }

        public String getDescription() {
            return description;
        }

        public String getDownload_url() {
            return download_url;
        }

        public boolean isForced_update() {
            return forced_update;
        }
    }
}
