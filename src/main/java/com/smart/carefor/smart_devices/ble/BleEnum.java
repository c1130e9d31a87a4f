/*
 * Groups int constant sets declared inside annotation types with source retention, so callers
 * store and pass plain ints.
 */
package com.smart.carefor.smart_devices.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BleEnum {
    @Retention(RetentionPolicy.SOURCE)
    public @interface BleScanState {
        int SCAN_IN = 0;
        int SCAN_COMPLETE = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BleSwitchState {
        int STATE_TURNING_ON = 0;
        int STATE_ON = 1;
        int STATE_TURNING_OFF = 2;
        int STATE_OFF = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BleConnectState {
        int NONE = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CONNECTION_FAILED = 3;
        int DISCONNECTING = 4;
        int DISCONNECTED = 5;
    }
}
