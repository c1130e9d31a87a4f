/*
 * Serializable holder pairing a date string with a pattern name, both null until their setters are
 * called.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

import java.io.Serializable;

public class UnderwaistLastMassageBean implements Serializable {

    private String date;
    private String patternName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPatternName() {
        return patternName;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }
}
