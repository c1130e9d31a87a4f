/*
 * Static helpers that turn date strings in several patterns into Date objects, reformat them into
 * shorter display strings, format epoch seconds, and render second counts as zero-padded clock
 * text or Chinese unit text. Every method builds its own SimpleDateFormat, so no formatter state
 * is shared between calls. Parsers print the ParseException and return null. The string
 * reformatters built on strToDate return null for empty input and return the input unchanged when
 * it does not parse. Formatting uses the device default time zone except getNowDay, getNowDayMMDD
 * and getNowTime, which pin GMT+08.
 */
package com.smart.carefor.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 字符串转时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static Date strToDate(String strTime) {
        // Parsing uses the default time zone; a date-only string fails here and the method returns
        // null, while trailing text after the seconds is ignored by DateFormat.parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 字符串转时间，格式 yyyy/MM/dd HH:mm:ss
     */
    public static Date strToDate1(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same pattern as getDate1; the resulting Date sits at local midnight of the parsed day.
     */
    public static Date strToDate2(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取时间
     */
    public static String getTime2(String s) {
        // Empty or null input gives null, whereas unparseable input falls through to return the
        // original string, so callers can tell the two apart.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        Date date = strToDate(s);
        if (date == null) {
            return s;
        }
        // Drops the seconds field of the parsed time.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //设置时间格式
        return sf.format(date);
    }

    /**
     * 获取当前日期
     */
    public static String getNowDay() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//年-月-日
        // A fixed GMT+08 offset means the result does not follow the device's own time zone
        // setting.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));                //获取东八区下日期时间
        String day = sdf.format(new Date(System.currentTimeMillis()));    // 当期日期
        return day;
    }

    public static String getNowDayMMDD(Date date) {

        // Formats the date passed in, not the current date, in the same fixed GMT+08 zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");//月-日
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));                //获取东八区下日期时间
        String day = sdf.format(date);
        return day;
    }

    /**
     * 获取当前日期时间
     */
    public static String getNowTime() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//年-月-日 时:分:秒
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));                //获取东八区下日期时间
        String day = sdf.format(new Date(System.currentTimeMillis()));    // 当期日期
        return day;
    }

    /**
     * 获取时间
     */
    public static String getDay(Date date) {

        // No time zone is set here, so the device default zone applies, unlike getNowDay.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd"); //设置时间格式
        return sf.format(date);
    }

    /**
     * 获取时间
     */
    public static String getDay2(Date date) {

        // The Chinese month and day characters are literal text in the pattern, not pattern
        // letters.
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日"); //设置时间格式
        return sf.format(date);
    }

    /**
     * 获取睡眠时间
     */
    public static String getSleepTime(String str) {

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Expects slashes and no seconds; a "yyyy-MM-dd HH:mm:ss" string fails to parse and is
        // returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return str;
        }
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm"); //设置时间格式
        str = sf.format(date);
        return str;
    }

    /**
     * 字符串转时间
     */
    public static Date getDate(String strTime) {
        // Same slash pattern without seconds as getSleepTime's parser.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 字符串转时间
     */
    public static Date getDate1(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date getDateDay(String strTime) {
        // The pattern has no year, so the parsed Date carries only month and day meaningfully.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间 转 天
     */
    public static Long compareTime2Day(String oldDate) {

        // Returns whole days from now until oldDate, positive when oldDate is in the future and
        // negative when it is past.
        long currentDate = System.currentTimeMillis();

        Long days = 0L, hours = 0L, min = 0L, sec = 0L;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        // Both moments are cut to minute precision by formatting with the same pattern and parsing
        // back, so seconds never affect the difference.
        String currentTime = sf.format(currentDate);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // oldDate must arrive as "yyyy-MM-dd HH:mm:ss"; any parse failure leaves days at 0,
            // which looks the same as a same-day result.
            oldDate = sf.format(df.parse(oldDate));
            Date d1 = sf.parse(oldDate);
            Date d2 = sf.parse(currentTime);
            long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别

            // Integer division truncates toward zero: a difference of 36 hours gives 1, and minus
            // 36 hours gives -1; 86,400,000 ms per day fits in an int.
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff / (1000 * 60 * 60)) - (days * 24);
            min = ((diff / (60 * 1000)) - days * 24 * 60 - hours * 60);
            sec = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 获取时间
     */
    public static String getStringDay(String s) {
        // Same null and fallback handling as getTime2, keeping only the date part.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        Date date = strToDate(s);
        if (date == null) {
            return s;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        s = sf.format(date);
        return s;
    }

    /**
     * 字符串转long（秒）
     */
    public static long stringToLong(String str, String format) throws ParseException {
        // The caller supplies the pattern and ParseException propagates; dividing milliseconds by
        // 1000 truncates, so 1500 ms becomes 1.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = sdf.parse(str);
        return date.getTime() / 1000;
    }

    /**
     * 秒 转 小时
     */
    public static String secondsToHours(int seconds) {
        int h;

        // Total hours, not hours within a day: 90000 s gives 25 and "25", 3600 s gives "01".
        h = seconds / 3600;

        String hours;

        if (h < 10) {
            hours = "0" + h;
        } else {
            hours = h + "";
        }
        return hours + "";
    }

    /**
     * 秒 转 天
     */
    public static String secondsToDay(int seconds) {
        int d;

        // Whole days with a leading zero below ten: 172799 s gives 1 and "01".
        d = seconds / (3600 * 24);

        String day;

        if (d < 10) {
            day = "0" + d;
        } else {
            day = d + "";
        }
        return day + "";
    }

    /**
     * 秒 转 天
     */
    public static int timeConversionDay(int seconds) {
        // Unpadded whole days; 86399 s gives 0.
        int d = seconds / (3600 * 24);
        return d;
    }

    /**
     * 秒 转 小时（不足一天的部分）
     */
    public static String timeConversionHour(int seconds) {
        int h = 0;
        // Hours left after whole days are removed: 90000 % 86400 = 3600, which is 1 hour, giving
        // "01".
        if (seconds % (3600 * 24) != 0) {
            h = seconds % (3600 * 24) / 3600;
        }
        else {
            h = 0;
        }


        String hours;

        if (h < 10) {
            hours = "0" + h;
        } else {
            hours = h + "";
        }
        return hours + "";
    }

    /**
     * 秒 转 分（不足一小时的部分）
     */
    public static String timeConversionMin(int seconds) {
        int m = 0;
        // Minutes within the current hour: 3725 % 3600 = 125, 125 / 60 = 2, giving "02".
        if (seconds % (3600) != 0) {
            m = seconds % 3600 / 60;
        }

        String minutes;

        if (m < 10) {
            minutes = "0" + m;
        } else {
            minutes = m + "";
        }
        return minutes + "";
    }

    /**
     * 秒 转 秒（不足一分钟的部分）
     */
    public static String timeConversionSecond(int seconds) {
        String second;
        int s = 0;
        // A multiple of 3600 is also a multiple of 60, so the outer test never changes the result;
        // 3725 gives 5 and "05".
        if (seconds % 3600 != 0) {
            if (seconds % 60 != 0) {
                s = seconds % 60;
            }
        }

        if (s < 10) {
            second = "0" + s;
        } else {
            second = s + "";
        }
        return second + "";
    }

    /**
     * 秒 转 时间 h:mm:ss
     */
    public static String timeConversion(int seconds) {
        String minutes, second;
        int h = 0;//时
        int m = 0;//分
        int s = 0;//秒

        // Hours are neither padded nor capped: 3725 gives "1:02:05" and 90000 gives "25:00:00".
        h = seconds / 3600;
        if (seconds % 3600 != 0) {
            m = seconds % 3600 / 60;
            if (seconds % 60 != 0) {
                s = seconds % 60;
            }
        }

        if (m < 10) {
            minutes = "0" + m;
        } else {
            minutes = m + "";
        }
        if (s < 10) {
            second = "0" + s;
        } else {
            second = s + "";
        }
        return h + ":" + minutes + ":" + second;
    }

    /**
     * 秒 转 中文时间
     */
    public static String timeConversionChines(int seconds) {
        String minutes, second;
        int m = 0;//分
        int s = 0;//秒

        // Hours are discarded, so 3725 gives "02分05秒" and 3600 gives "00分00秒".
        m = seconds % 3600 / 60;
        s = seconds % 60;

        if (m < 10) {
            minutes = "0" + m;
        } else {
            minutes = m + "";
        }
        if (s < 10) {
            second = "0" + s;
        } else {
            second = s + "";
        }
        return minutes + "分" + second + "秒";
    }

    /**
     * 秒 转 中文时间
     */
    public static String timeConversionChines2(int seconds) {
        String minutes = "", hourStr = "";
        int hour = 0;//时
        int mm = 0;//分
        int ss = 0;//秒
        int day = 0;//天

        // Worked example: 90061 s gives day 1, remainder 3661 gives hour 1 and minute 1, so the
        // result is "1天01小时01分"; leftover seconds never appear in the output.
        day = seconds / (3600 * 24);

        if (seconds % (3600 * 24) != 0) {
            hour = seconds % (3600 * 24) / 3600;

            if (seconds % 3600 != 0) {
                mm = seconds % 3600 / 60;

                if (seconds % 60 != 0) {
                    ss = seconds % 60;
                }
            }
        }

        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }

        if (mm < 10) {
            minutes = "0" + mm;
        } else {
            minutes = mm + "";
        }

        // With no whole day the day part is omitted: 3660 gives "01小时01分".
        if (day == 0) {
            return hourStr + "小时" + minutes + "分";
        }
        return day + "天" + hourStr + "小时" + minutes + "分";
    }

    /**
     * 秒 转 中文天 时间
     */
    public static String timeConversionChines3(int seconds) {
        String minutes = "", hourStr = "";
        int hour = 0;//时
        int mm = 0;//分
        int day = 0;//天

        // Like timeConversionChines2, but once there is at least one day the minutes are dropped:
        // 90061 gives "1天01小时", while 3660 still gives "01小时01分".
        day = seconds / (3600 * 24);


        if (seconds % (3600 * 24) != 0) {
            hour = seconds % (3600 * 24) / 3600;
            if (seconds % 3600 != 0) {
                mm = seconds % 3600 / 60;
            }
        }

        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }

        if (mm < 10) {
            minutes = "0" + mm;
        } else {
            minutes = mm + "";
        }

        if (day == 0) {
            return hourStr + "小时" + minutes + "分";
        }
        return day + "天" + hourStr + "小时";
    }

    /**
     * 秒 转 分秒
     */
    public static String timeConversionMMSS(int seconds) {
        String minutes, second;
        int h = 0;//时
        int m = 0;//分
        int s = 0;//秒

        // Only minutes within the hour and seconds are shown, so 3725 gives "02:05" and whole
        // hours vanish.
        h = seconds / 3600;
        if (seconds % 3600 != 0) {
            m = seconds % 3600 / 60;
            if (seconds % 60 != 0) {
                s = seconds % 60;
            }
        }

        if (m < 10) {
            minutes = "0" + m;
        } else {
            minutes = m + "";
        }
        if (s < 10) {
            second = "0" + s;
        } else {
            second = s + "";
        }
        return minutes + ":" + second;
    }

    public static String timeConversion(long seconds) {
        long hours, minutes, second;
        hours = minutes = second = 0;
        // For 3725: hours 1, remainder 125, minutes 2, seconds 5, giving "01时02分05秒"; below 3600,
        // 125 gives "00时02分05秒".
        if (seconds >= 3600) {
            hours = seconds / 3600;
            long c = seconds % 3600;
            if (c != 0) {
                if (c >= 60) {
                    minutes = c / 60;
                    c = c % 60;
                    if (c != 0) {
                        second = c;

                    }
                } else if (c < 60) {
                    second = c;
                }
            }
        } else if (seconds < 3600) {
            minutes = seconds / 60;
            second = seconds % 60;
        }

        // Each part gets a leading zero only when below ten, so 100 or more hours print as they
        // are.
        String strtime = new StringBuilder().append(hours < 10 ? "0" + hours : hours).append("时").append(minutes < 10 ? "0" + minutes : minutes).append("分").append(second < 10 ? "0" + second : second).append("秒").toString();
        return strtime;
    }

    public static String getDateToyyyyMMdd(long timestamp) {
        // The argument is epoch seconds, scaled to milliseconds and formatted in the default time
        // zone.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    public static String getDateToMMdd(long timestamp) {
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    public static String getDateToHHMM(long timestamp) {
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    /**
     * 得到年月日
     */
    public static String getYYYYMMDD(String strTime) {
        // Unlike getStringDay there is no empty-input check or fallback, so strTime must parse as
        // "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        strTime = sf.format(date);
        return strTime;
    }


    /**
     * 得到月日
     */
    public static String StringGetDateMMDD(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd"); //设置时间格式
        strTime = sf.format(date);
        return strTime;
    }

    public static String StringYYYYMMDDGetDateMMDD(String strTime) {
        // Takes a date-only string, unlike StringGetDateMMDD, and has the same requirement that
        // the input parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd"); //设置时间格式
        strTime = sf.format(date);
        return strTime;
    }

    /**
     * 得到时分
     */
    public static String StringGetDateHHMM(String strTime) {
        // Keeps hour and minute of a full "yyyy-MM-dd HH:mm:ss" string; the input must parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm"); //设置时间格式
        strTime = sf.format(date);
        return strTime;
    }

    /**
     * 获取时间
     */
    public static String getTimeMMDDHHMM(String s) {
        // Same null and unchanged-input fallbacks as getTime2.
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        Date date = strToDate(s);
        if (date == null) {
            return s;
        }
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm"); //设置时间格式
        s = sf.format(date);
        return s;
    }

    /**
     * 获取时间
     */
    public static String getTimeDDHHMM(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        Date date = strToDate(s);
        if (date == null) {
            return s;
        }
        // The month is dropped; only the day of month, the character 日 and hour:minute remain.
        SimpleDateFormat sf = new SimpleDateFormat("dd日HH:mm"); //设置时间格式
        s = sf.format(date);
        return s;
    }

    /**
     * 获取时间
     */
    public static String getTimeYYYYMMDDHHMM(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        Date date = strToDate(s);
        if (date == null) {
            return s;
        }
        // Produces the same pattern as getTime2.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //设置时间格式
        s = sf.format(date);
        return s;
    }

    //传入的字符串格式必须为：yyyy-MM-dd的格式
    public static int getYear(String custom_time) {
        // Reads fixed character positions, so the input must start with a four-digit year;
        // Integer.parseInt throws on non-digits.
        String s1 = custom_time.substring(0, 4);
        return Integer.parseInt(s1);
    }

    public static int getMonth(String custom_time) {
        // Characters 5 and 6 are the month digits of "yyyy-MM-dd"; "07" parses to 7.
        String s1 = custom_time.substring(5, 7);
        return Integer.parseInt(s1);
    }


    /**
     * 计算所选时间与当前时间相差的天数
     *
     * @param selectedTime 所选时间，格式为 "yyyy-MM-dd"
     * @return 返回所选时间与当前时间相差的天数，解析失败返回 -999
     */
    public static int calculateDaysRemaining(String selectedTime) {
        // The parse pattern is fixed, while Locale.getDefault() only affects locale-dependent
        // text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar selectedCal = Calendar.getInstance();
        // Captures the current moment at the call; resetting it to midnight below turns it into
        // the start of today.
        Calendar currentCal = Calendar.getInstance();

        try {
            // 将所选时间字符串转换为 Calendar 对象
            selectedCal.setTime(sdf.parse(selectedTime));
            // 将所选时间和当前时间设置为 00:00:00 000
            resetCalendarTime(selectedCal);
            // With both calendars at midnight the difference is a whole number of days: 0 for
            // today, 1 for tomorrow, -1 for yesterday.
            resetCalendarTime(currentCal);

            // 计算所选时间与当前时间之间的天数差
            long differenceInMillis = selectedCal.getTimeInMillis() - currentCal.getTimeInMillis();
            return (int) (differenceInMillis / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -999 is returned only when parsing fails, because any successful parse returns from
        // inside the try.
        return -999;
    }

    // 将 Calendar 对象的时间重置为 00:00:00 000
    private static void resetCalendarTime(Calendar cal) {
        // Only the time-of-day fields change; the date fields stay, and Calendar recomputes the
        // instant when it is next read.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }


    // 判断一个日期是否是今天
    public static boolean isToday(String time) {
        // The string must be one strToDate can parse, "yyyy-MM-dd HH:mm:ss", and it is compared in
        // the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.strToDate(time));
        Calendar now = Calendar.getInstance();

        // Year and month are checked as well because the day of month alone matches in every
        // month.
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
    }
}
