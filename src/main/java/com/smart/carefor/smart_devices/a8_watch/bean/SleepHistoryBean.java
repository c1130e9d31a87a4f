/*
 * Wraps a list of sleep entries under content; a missing key leaves the list null. Each entry
 * mixes string text fields with int durations.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class SleepHistoryBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String desc;
        private String date;
        private String status;
        /**
         * These three fields are ints, unlike the string fields, so an absent key yields 0 rather
         * than null; no unit is fixed here.
         */
        private int sleepTime;
        private int deepSleep;
        private int lightSleep;

        public String getDesc() {
            return desc;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public int getSleepTime() {
            return sleepTime;
        }

        public int getDeepSleep() {
            return deepSleep;
        }

        public int getLightSleep() {
            return lightSleep;
        }
    }
}
