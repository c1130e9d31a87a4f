/*
 * A pressure reading filled through setters. Systolic, diastolic and time are all strings that
 * stay null until they are set.
 */
package com.smart.carefor.smart_devices.sphygmomanometer.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class UploadAojPressureBean {
    /**
     * Gson names JSON keys after the fields, so field order does not change the keys.
     */
    private String diastolic;
    private String systolic;
    private String time;

    public String getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public String getSystolic() {
        return systolic;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
