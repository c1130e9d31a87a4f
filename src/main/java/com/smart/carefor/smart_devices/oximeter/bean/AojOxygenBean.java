/*
 * Holds one reading's figures together with the texts shown around them. Every field is a string,
 * so nothing is parsed or range-checked here, and any missing key stays null.
 */
package com.smart.carefor.smart_devices.oximeter.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class AojOxygenBean {
    /**
     * avg, max and min are text; comparing them as numbers needs parsing first.
     */
    private String avg;
    private String content;
    private String desc;
    private String healthTips;
    private String max;
    private String min;
    /**
     * Perfusion and pulse each come with a matching status string, so a figure and its label
     * arrive together.
     */
    private String perfusion;
    private String perfusionStatus;
    private String pulse;
    private String pulseStatus;
    private String status;
    private String time;
    /**
     * Three numbered title strings, read through getTitle1 to getTitle3.
     */
    private String title1;
    private String title2;
    private String title3;
    private String value;

    public String getAvg() {
        return avg;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getHealthTips() {
        return healthTips;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getPerfusion() {
        return perfusion;
    }

    public String getPerfusionStatus() {
        return perfusionStatus;
    }

    public String getPulse() {
        return pulse;
    }

    public String getPulseStatus() {
        return pulseStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getValue() {
        return value;
    }
}
