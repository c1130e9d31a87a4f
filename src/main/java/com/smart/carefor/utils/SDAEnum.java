/*
 * Plain int constants, one per health data module, kept in a class that can't be instantiated.
 */
package com.smart.carefor.utils;

/**
 * Health data modules. The values are the card types the server sends with the vital-sign cards
 * (1 blood pressure ... 8 sleep), so a card's type and its module compare equal.
 */
public final class SDAEnum {

    public static final int DeviceModule_BloodPressure = 1;
    public static final int DeviceModule_BloodOxygen = 2;
    public static final int DeviceModule_Steps = 3;
    public static final int DeviceModule_Sport = 4;
    public static final int DeviceModule_Temperature = 5;
    public static final int DeviceModule_HeartRate = 6;
    public static final int DeviceModule_BodyFatScale = 7;
    public static final int DeviceModule_Sleep = 8;
    /**
     * Comes after the eight card types listed above and matches none of them.
     */
    public static final int DeviceModule_Other = 9;

    private SDAEnum() {
    }
}
