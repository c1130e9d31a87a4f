/*
 * Posted by BleManager's receiver on adapter changes: 1 on, 2 turning off, 3 off, 0 turning on, -1
 * other.
 */
package com.smart.carefor.smart_devices.ble;

/**
 * 蓝牙开关状态事件
 */
public class BluetoothSwitchStateEvent {

    private int bleSwitchState;

    public BluetoothSwitchStateEvent(int bleSwitchState) {
        this.bleSwitchState = bleSwitchState;
    }

    public int getBleSwitchState() {
        return bleSwitchState;
    }
}
