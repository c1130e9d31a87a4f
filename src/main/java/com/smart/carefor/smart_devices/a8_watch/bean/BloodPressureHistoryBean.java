/*
 * Wraps a list of past pressure readings under content. If the response lacks that key, the list
 * is null, not empty.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BloodPressureHistoryBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Each entry holds high and low values with a summaryStatus and summaryDesc, and keeps date
     * and time apart. All are strings, which read back null when absent.
     */
    public static class ContentBean {
        private String summaryStatus;
        private String summaryDesc;
        private String highValue;
        private String lowValue;
        private String date;
        private String time;

        public String getSummaryStatus() {
            return summaryStatus;
        }

        public String getSummaryDesc() {
            return summaryDesc;
        }

        public String getHighValue() {
            return highValue;
        }

        public String getLowValue() {
            return lowValue;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }
    }
}
