/*
 * Carries one temperature reading with the same eleven string fields as BloodOxygenBean, yet as a
 * separate type. Numbers such as max and min come unparsed, an absent key reads back null, and
 * there are no setters.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class TemperatureBean {
    private String avg;
    private String content;
    private String date;
    private String desc;
    private String explain;
    private String healthTips;
    private String max;
    private String min;
    private String status;
    private String time;
    private String value;

    public String getAvg() {
        return avg;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getExplain() {
        return explain;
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

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
