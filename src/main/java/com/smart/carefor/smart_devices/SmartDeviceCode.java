/*
 * Holds device type codes as public static string constants, one for each supported kind of smart
 * device.
 */
package com.smart.carefor.smart_devices;

public class SmartDeviceCode {
    public static String BodyFatScale = "scale_TS_01";

    public static String Bra = "CHLD-01";

    public static String Oximeter = "bloodOxygen_OJ_01";

    //血压计
    public static String Sphygmomanometer = "bloodPressure_OJ_01";


    //A8手表
    public static String Watch = "watch_jhc_01";
}
