package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

/**
 * Plain stand-in of a BLE library (inuker): whether the adapter is on.
 */
public class BluetoothUtils {

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
