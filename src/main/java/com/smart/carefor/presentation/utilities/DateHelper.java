/*
 * Reads the server's date strings and turns a time into a relative label by comparing it with the
 * current time.
 */
package com.smart.carefor.presentation.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's dates and tells how long ago they were.
 */
public class DateHelper {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Reads "yyyy-MM-dd HH:mm:ss" (or just the day); null when it cannot. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        // The full pattern is tried first; a day-only text fails it and is read by the second
        // pattern, which gives midnight of that day.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** 刚刚, n分钟前, n小时前, n天前, or the day for anything older than a month. */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future gives a negative difference and so falls under the first case. For
        // example, a 150-minute difference is at least an hour and under a day, so 150 / 60 shows
        // 2 hours; a month here means 30 days.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
