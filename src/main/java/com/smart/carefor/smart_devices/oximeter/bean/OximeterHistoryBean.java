/*
 * One stored oximeter record: oxygen value, pulse, perfusion and status. All of them are strings
 * that Gson leaves null when absent.
 */
package com.smart.carefor.smart_devices.oximeter.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class OximeterHistoryBean {
    private String createTime;
    /**
     * Separate from createTime; both are plain text.
     */
    private String date;
    private String perfusion;
    private String pulse;
    private String status;
    private String value;

    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public String getPerfusion() {
        return perfusion;
    }

    public String getPulse() {
        return pulse;
    }

    public String getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}
