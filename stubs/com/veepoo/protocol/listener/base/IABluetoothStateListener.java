package com.veepoo.protocol.listener.base;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): Bluetooth on/off listener.
 */
public interface IABluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
