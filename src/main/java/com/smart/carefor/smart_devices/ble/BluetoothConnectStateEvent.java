/*
 * Holder that BleManager posts on RxBus for each connection state change; it pairs the device with
 * its numeric state, from 1 connecting to 5 disconnected.
 */
package com.smart.carefor.smart_devices.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙连接状态/变化事件
 */
public class BluetoothConnectStateEvent {

    private BluetoothDevice bluetoothDevice;

    private int bleConnectState;

    public BluetoothConnectStateEvent(BluetoothDevice bluetoothDevice, int bleConnectState) {
        this.bluetoothDevice = bluetoothDevice;
        this.bleConnectState = bleConnectState;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getBleConnectState() {
        return bleConnectState;
    }
}
