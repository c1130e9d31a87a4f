/*
 * Defines string keys for live health readings, device and battery information, sleep and sport
 * records. Most values equal their field names; HISTORY_HeartRate is the one exception and holds
 * HISTORYHeartRate with no underscore.
 */
package com.smart.carefor.utils.event;

/**
 * Sport_date here differs only in case from A8ActivityCode.Sport_Date, and String equality is
 * case-sensitive, so the two keys never compare equal.
 */
public class A8Code {

    /**实时血压**/
    public static String BloodPressure = "BloodPressure";

    /**实时血氧**/
    public static String BloodOxygen = "BloodOxygen";

    /**实时心率**/
    public static String HeartRate = "HeartRate";

    /**实时体温**/
    public static String Temp = "Temp";

    /**设备信息**/
    public static String DeviceInfo = "DeviceInfo";

    /**实时睡眠**/
    public static String SLEEP = "SLEEP";

    /**实时跑步记录**/
    public static String REAL_SPORT = "REAL_SPORT";

    /**电量信息**/
    public static String BATTERY_INFO = "BATTERY_INFO";

    /**自动心率**/
    public static String AutoHeartRate = "AutoHeartRate";

    /**历史记录心率**/
    public static String HISTORY_HeartRate = "HISTORYHeartRate";

    /**返回指定日期的历史跑步记录**/
    public static String Sport_date = "Sport_date";

    /**返回单次历史跑步记录**/
    public static String HISTORY_REAL_SPORT = "HISTORY_REAL_SPORT";

    /**查询到特定跑步模式**/
    public static String SPORT_MODE = "SPORT_MODE";

}
