/*
 * Holds one value with its date, both as plain strings with no parsing or checks; either may be
 * null.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class HealthRecordSignBean implements Serializable {
    private String value;
    private String date;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
