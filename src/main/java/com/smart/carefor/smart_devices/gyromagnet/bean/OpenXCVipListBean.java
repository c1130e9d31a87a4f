/*
 * Wraps membership purchase records in content. Each record names a store, its pay and expiry
 * times, and a type code.
 */
package com.smart.carefor.smart_devices.gyromagnet.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class OpenXCVipListBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String storeName;
        private String payTime;
        private String expirationTime;
        /**
         * A server-defined int code, 0 if missing; the times beside it are unparsed strings.
         */
        private int type;

        public String getStoreName() {
            return storeName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public int getType() {
            return type;
        }
    }
}
