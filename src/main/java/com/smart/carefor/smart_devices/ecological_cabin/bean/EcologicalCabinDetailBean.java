/*
 * One page of card records: totalElements is a count, content holds this page's records, and page
 * is kept as an untyped Object. Each ContentBean pairs a device imei and a store name with usage
 * data and card details such as the remaining count, channel, card type and two int type codes.
 * Both levels implement Serializable, so the whole page can be passed through Java serialization.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.io.Serializable;
import java.util.List;

public class EcologicalCabinDetailBean implements Serializable {

    /**
     * Typed Object, so any value can be stored here. Java serialization of the bean only succeeds
     * if that value is itself serializable.
     */
    private Object page;
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        private int id;
        private Object beautyId;
        private String imei;
        /**
         * Starts at -1 rather than 0, so a record whose count was never set can be told apart from
         * one with no uses left. Code that checks the remaining count must treat -1 separately.
         */
        private int residueCount = -1;
        private String usageTimes;
        private String beautyName;
        private String createTime;
        private String channelStr;
        private String cardTypeStr;
        /**
         * countType and periodType are primitive ints, so each reads 0 when never set.
         */
        private int countType;
        private int periodType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getBeautyId() {
            return beautyId;
        }

        public void setBeautyId(Object beautyId) {
            this.beautyId = beautyId;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

       public String getUsageTimes() {
           return usageTimes;
       }

        public void setUsageTimes(String usageTimes) {
            this.usageTimes = usageTimes;
        }

        public String getBeautyName() {
            return beautyName;
        }

        public void setBeautyName(String beautyName) {
            this.beautyName = beautyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getChannelStr() {
            return channelStr;
        }

        public void setChannelStr(String channelStr) {
            this.channelStr = channelStr;
        }

        public int getResidueCount() {
            return residueCount;
        }

        public void setResidueCount(int residueCount) {
            this.residueCount = residueCount;
        }

        public String getCardTypeStr() {
            return cardTypeStr;
        }

        public void setCardTypeStr(String cardTypeStr) {
            this.cardTypeStr = cardTypeStr;
        }

        public int getCountType() {
            return countType;
        }

        public void setCountType(int countType) {
            this.countType = countType;
        }

        public int getPeriodType() {
            return periodType;
        }

        public void setPeriodType(int periodType) {
            this.periodType = periodType;
        }

    }
}
