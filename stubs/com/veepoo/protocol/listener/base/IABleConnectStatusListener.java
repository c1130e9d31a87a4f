package com.veepoo.protocol.listener.base;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): connection state listener.
 */
public interface IABleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
