/*
 * Holds one record of the watch's sport data as seven strings. It has getters and no setters, so
 * callers can only read values that were filled in directly on the fields.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class SportBean {
    private String calories;
    private String content;
    private String date;
    private String distance;
    private String healthTips;
    /**
     * Step, distance and calories arrive as text, so callers must parse them before any
     * arithmetic.
     */
    private String step;
    private String time;

    public String getCalories() {
        return calories;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public String getHealthTips() {
        return healthTips;
    }

    public String getStep() {
        return step;
    }

    public String getTime() {
        return time;
    }
}
