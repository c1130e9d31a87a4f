/*
 * A reading filled through setters, not only by Gson. Every field is a string, so numbers are
 * turned into text before they are set, and an unset field stays null.
 */
package com.smart.carefor.smart_devices.oximeter.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class UploadAojOxygenBean {
    /**
     * Named bloodOxygen here, where the other oximeter beans use value.
     */
    private String bloodOxygen;
    private String perfusion;
    private String pulse;
    private String time;

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public String getPerfusion() {
        return perfusion;
    }

    public void setPerfusion(String perfusion) {
        this.perfusion = perfusion;
    }

    public String getPulse() {
        return pulse;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
