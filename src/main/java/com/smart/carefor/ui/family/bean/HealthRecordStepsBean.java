/*
 * Holds a stepNumber with its date as plain strings; any caller that adds or charts steps must
 * parse them and handle null.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class HealthRecordStepsBean implements Serializable {
    private String stepNumber;
    private String date;

    public String getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(String stepNumber) {
        this.stepNumber = stepNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
