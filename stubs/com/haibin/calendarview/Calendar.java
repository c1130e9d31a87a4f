// Working replacement of CalendarView's Calendar: one day (year, month 1-12, day) with an optional scheme mark.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private boolean currentMonth;
    private boolean currentDay;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int color) { schemeColor = color; }

    /** Whether the day belongs to the month the view shows (not a leading or trailing day). */
    public boolean isCurrentMonth() { return currentMonth; }

    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    /** Whether the day is today. */
    public boolean isCurrentDay() { return currentDay; }

    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    /** The day as yyyyMMdd, the key scheme maps use. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && o.toString().equals(toString());
    }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
