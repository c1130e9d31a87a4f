package com.veepoo.protocol.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): answer to a connect.
 */
public interface IConnectResponse {
    void connectState(int code, BleGattProfile profile, boolean isFromReconnect);
}
