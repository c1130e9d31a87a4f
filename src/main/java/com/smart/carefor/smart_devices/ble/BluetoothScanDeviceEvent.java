/*
 * Wraps one scanner callback in whichever of three shapes it came in. Each constructor fills only
 * its own fields and leaves the rest null or 0.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * 扫描到设备事件: one scan callback as the scanner gave it (the legacy form, one LE result, or a
 * batch of results).
 */
public class BluetoothScanDeviceEvent {

    private BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;
    private int callbackType;
    private ScanResult scanResult;
    private List<ScanResult> scanResults;

    public BluetoothScanDeviceEvent(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothScanDeviceEvent(int callbackType, ScanResult scanResult) {
        this.callbackType = callbackType;
        this.scanResult = scanResult;
    }

    public BluetoothScanDeviceEvent(List<ScanResult> scanResults) {
        this.scanResults = scanResults;
    }

    /**
     * Set only by the single-result constructor, so events built from the legacy arguments or from
     * a batch return null here.
     */
    public ScanResult getScanResult() {
        return scanResult;
    }
}
