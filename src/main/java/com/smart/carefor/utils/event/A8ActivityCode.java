/*
 * Holds string keys for watch-related screens and refresh actions. Each value is spelled exactly
 * like its field name, so a match compares these exact strings.
 */
package com.smart.carefor.utils.event;

public class A8ActivityCode {

    /**让已建立连接的手表类跳转**/
    public static String MainActivity = "MainActivity";

    public static String AddWatch = "AddWatch";

    public static String A8WatchMainActivity = "A8WatchMainActivity";

    /**刷新数据 包含连续历史记录  单次跑步记录**/
    public static String WatchRefreshData = "WatchRefreshData";


    /**返回选择日期**/
    public static String Sport_Date = "Sport_Date";


}
