/*
 * Posted on RxBus when a scan starts (0) or stops (1).
 */
package com.smart.carefor.smart_devices.ble;

/**
 * 蓝牙扫描状态事件
 */
public class BluetoothScanStateEvent {

    private int bleScanState;

    public BluetoothScanStateEvent(int bleScanState) {
        this.bleScanState = bleScanState;
    }

    public int getBleScanState() {
        return bleScanState;
    }
}
