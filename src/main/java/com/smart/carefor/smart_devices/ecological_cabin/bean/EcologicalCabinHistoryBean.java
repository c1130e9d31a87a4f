/*
 * Page of usage-history records: totalElements holds a count and content holds this page's
 * records. Each ContentBean carries an id, a beauty id kept as Object, and a device imei, usage
 * times, store name and creation time as strings.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.io.Serializable;
import java.util.List;

public class EcologicalCabinHistoryBean implements Serializable {

    private Object page;
    private int totalElements;
    /**
     * Stays null until setContent is called, so readers must null-check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public static class ContentBean implements Serializable {

        private int id;
        /**
         * Kept as Object rather than a number or string, so readers must check its runtime type
         * before using it. Java serialization also requires that value to be serializable.
         */
        private Object beautyId;
        private String imei;
        private String usageTimes;
        private String beautyName;
        private String createTime;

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
    }
}
