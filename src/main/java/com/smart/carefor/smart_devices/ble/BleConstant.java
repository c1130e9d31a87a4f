/*
 * Holds the UUID strings the connection service uses to find, for each of three device families, a
 * GATT service with its write and notify characteristics. UUID_SYSTEM is the descriptor written to
 * enable notifications.
 */
package com.smart.carefor.smart_devices.ble;

public class BleConstant {
    /**
     * Used for the descriptor write in every family's branch.
     */
    public static final String UUID_SYSTEM = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SERVICE_G0 = "0000f618-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE_G0 = "0000b002-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_G0 = "0000b001-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SERVICE_AOJ = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE_AOJ = "0000ffe2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_AOJ = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_SERVICE_ZNNY = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE_ZNNY = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_ZNNY = "0000fff4-0000-1000-8000-00805f9b34fb";
}
