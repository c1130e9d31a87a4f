/*
 * Holder that BleManager posts on RxBus for each buffer read from a device; getBuffer returns the
 * stored array reference itself.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙读取数据事件
 */
public class BluetoothReadDataEvent {

    private BluetoothDevice bluetoothDevice;

    private byte[] buffer;

    public BluetoothReadDataEvent(BluetoothDevice bluetoothDevice, byte[] buffer) {
        this.bluetoothDevice = bluetoothDevice;
        this.buffer = buffer;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public byte[] getBuffer() {
        return buffer;
    }
}
