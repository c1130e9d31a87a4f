package com.inuker.bluetooth.library.model;

/**
 * Plain stand-in of a BLE library (inuker): the GATT profile of a connected device.
 */
public class BleGattProfile {
}
