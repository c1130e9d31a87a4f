/*
 * Holds one pressure reading as separate high and low values, each with its own desc, plus
 * summaryDesc, intervalUrl and text fields, all as unparsed strings. There are no setters, so the
 * parsed values cannot change afterwards.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BloodPressureBean {
    private String content;
    private String date;
    private String explain;
    private String healthTips;
    private String highDesc;
    private String highValue;
    private String intervalUrl;
    private String lowDesc;
    private String lowValue;
    private String summaryDesc;
    private String time;
    /**
     * The only primitive field, so a missing key leaves it false, while the string fields stay
     * null.
     */
    private boolean example;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getExplain() {
        return explain;
    }

    public String getHealthTips() {
        return healthTips;
    }

    public String getHighDesc() {
        return highDesc;
    }

    public String getHighValue() {
        return highValue;
    }

    public String getIntervalUrl() {
        return intervalUrl;
    }

    public String getLowDesc() {
        return lowDesc;
    }

    public String getLowValue() {
        return lowValue;
    }

    public String getSummaryDesc() {
        return summaryDesc;
    }

    public String getTime() {
        return time;
    }

    public boolean isExample() {
        return example;
    }
}
