/*
 * A blood pressure result and the texts around it. The values are strings, and a boolean marks
 * whether the result is an example.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class AojPressureBean {
    private String content;
    private String healthTips;
    private String highDesc;
    /**
     * High and low values each come with a desc string; all four are text.
     */
    private String highValue;
    /**
     * Kept as a plain string; nothing here checks it.
     */
    private String intervalUrl;
    private String lowDesc;
    private String lowValue;
    private String summaryStatus;
    private String time;
    private String title1;
    /**
     * false when the reply omits it.
     */
    private boolean example;

    public String getContent() {
        return content;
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

    public String getSummaryStatus() {
        return summaryStatus;
    }

    public String getTime() {
        return time;
    }

    public String getTitle1() {
        return title1;
    }

    public boolean isExample() {
        return example;
    }
}
