/*
 * Holds calories with a date as plain strings; nothing here parses them, so callers must convert
 * them and handle null themselves.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class HealthRecordSportBean implements Serializable {
    private String calories;
    private String date;

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
