/*
 * Wraps a list of temperature entries under content, which stays null when the response lacks it.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class TemperatureHistoryBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Each entry gives value, status, desc, date and time as strings; getters only, null for a
     * missing key.
     */
    public static class ContentBean {
        private String desc;
        private String date;
        private String time;
        private String status;
        private String value;

        public String getDesc() {
            return desc;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }
    }
}
