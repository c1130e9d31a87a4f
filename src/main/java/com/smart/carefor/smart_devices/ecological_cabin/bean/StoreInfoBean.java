/*
 * A list of store card entries plus a total, which arrives as a string, not a number.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class StoreInfoBean {
    private List<ListBean> list;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    /**
     * One card at one store. The int fields are server codes that default to 0 when missing.
     */
    public static class ListBean {
        private int cardType;
        private int accountStatus;
        private String beautyName;
        /**
         * Kept as text, so any arithmetic on it needs parsing first; expiryDate is text as well.
         */
        private String usageTimes;
        private String expiryDate;
        private String address;
        private String phone;
        private int countType;
        private int periodType;

        public int getCardType() {
            return cardType;
        }

        public int getAccountStatus() {
            return accountStatus;
        }

        public String getBeautyName() {
            return beautyName;
        }

        /**
         * The only setter, so the display name is the one field code can change after Gson fills
         * the entry.
         */
        public void setBeautyName(String beautyName) {
            this.beautyName = beautyName;
        }

        public String getUsageTimes() {
            return usageTimes;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public int getCountType() {
            return countType;
        }

        public int getPeriodType() {
            return periodType;
        }
    }
}
