/*
 * Wraps a list of step entries under content; a missing key leaves the list null rather than
 * empty.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class StepsHistoryBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Each entry repeats the summary's numeric fields and date but not its text ones. All are
     * strings, read back null when absent.
     */
    public static class ContentBean {
        private String stepNumber;
        private String date;
        private String distance;
        private String calories;
        private String duration;

        public String getStepNumber() {
            return stepNumber;
        }

        public String getDate() {
            return date;
        }

        public String getDistance() {
            return distance;
        }

        public String getCalories() {
            return calories;
        }

        public String getDuration() {
            return duration;
        }
    }
}
