/*
 * Holds a sleepTime with its date as plain strings; a caller that plots or sums them must parse
 * them and handle null itself.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class HealthRecordSleepBean implements Serializable {
    private String sleepTime;
    private String date;

    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
