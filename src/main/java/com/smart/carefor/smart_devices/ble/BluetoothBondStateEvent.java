/*
 * Pairs a Bluetooth device with one bond-state value; both are fixed when the event is
 * constructed.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙配对状态事件: the device and its bond state (BluetoothDevice.BOND_*, -1 when not given).
 */
public class BluetoothBondStateEvent {

    private BluetoothDevice bluetoothDevice;
    private int bondState;

    public BluetoothBondStateEvent(BluetoothDevice bluetoothDevice, int bondState) {
        this.bluetoothDevice = bluetoothDevice;
        this.bondState = bondState;
    }
}
