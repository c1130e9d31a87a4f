/*
 * Describes a picture with an image, a title and extras; the extras give a url, its url type and a
 * related id, all kept as strings.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class UnderwaisPicBean {
    /**
     * Null when the response carries no extras object, so check it before reading the nested
     * fields.
     */
    private ExtrasBean extras;
    private String image;
    private String title;

    public ExtrasBean getExtras() {
        return extras;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public static class ExtrasBean {
        private String urlType;
        private String url;
        private String relId;

        public String getUrlType() {
            return urlType;
        }

        public String getUrl() {
            return url;
        }

        public String getRelId() {
            return relId;
        }
    }
}
