/*
 * Wraps reward claim records in content, each describing one reward claimed at a store.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BamaRewardHistoryBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One claim record; the price and the claim time arrive as strings, not parsed numbers or
     * dates.
     */
    public static class ContentBean {
        private String picture;
        private String storeName;
        private String salePrice;
        private String rewardDesc;
        private String claimTime;
        /**
         * An int code whose meanings the server sets; Gson leaves it 0 when the key is absent.
         */
        private int status;

        public String getPicture() {
            return picture;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public String getClaimTime() {
            return claimTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
