/*
 * Describes one past activity rather than a list: a typeName and an icon, with calories, distance,
 * date and time as strings. Unlike the other history types, it has no content wrapper.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class SportHistoryBean {
    private String calories;
    private String date;
    private String distance;
    private String icon;
    private String time;
    private String typeName;

    public String getCalories() {
        return calories;
    }

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public String getIcon() {
        return icon;
    }

    public String getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }
}
