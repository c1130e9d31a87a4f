package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

/**
 * Plain stand-in of a BLE library (inuker): one device found by a search.
 */
public class SearchResult {
    public BluetoothDevice device;
    public int rssi;

    /**
     * Unlike inuker's SearchResult, keeps no scan record bytes.
     */
    public SearchResult(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public String getName() {
        return device.getName();
    }

    public String getAddress() {
        return device.getAddress();
    }
}
