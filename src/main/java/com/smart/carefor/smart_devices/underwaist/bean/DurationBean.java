package com.smart.carefor.smart_devices.underwaist.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class DurationBean {
    private String duration;
    private String leftDuration;
    private String rightDuration;

    public String getDuration() {
        return duration;
    }

    public String getLeftDuration() {
        return leftDuration;
    }

    public String getRightDuration() {
        return rightDuration;
    }
}
