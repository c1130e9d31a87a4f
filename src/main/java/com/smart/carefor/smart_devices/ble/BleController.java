/*
 * Holds one BleManager field and has no behavior.
 */
package com.smart.carefor.smart_devices.ble;

public class BleController {
    private BleManager bleManager;
}
