/*
 * Carries a text content and a list of items, each pairing a url with a back image; every field is
 * set by deserialisation and only read here.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class JKHXBean {
    private String content;
    /**
     * Stays null when the response has no items array, so check it before iterating.
     */
    private List<ItemsBean> items;

    public String getContent() {
        return content;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String url;
        private String backImage;

        public String getUrl() {
            return url;
        }

        public String getBackImage() {
            return backImage;
        }
    }
}
