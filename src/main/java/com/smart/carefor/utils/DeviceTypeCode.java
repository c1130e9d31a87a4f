/*
 * Holds six device type identifiers as public static strings, each set to exactly its own field
 * name.
 */
package com.smart.carefor.utils;

public class DeviceTypeCode {
    public static String deviceEnergy = "deviceEnergy";
    public static String gyroDevice = "gyroDevice";
    public static String deviceTraining = "deviceTraining";
    public static String deviceCabin = "deviceCabin";
    public static String moxaRobot= "moxaRobot";
    public static String shockRobot = "shockRobot";
}
