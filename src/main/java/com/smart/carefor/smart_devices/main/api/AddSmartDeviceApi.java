/*
 * Describes the request that adds a smart device. It holds a Bluetooth name, a MAC address, a
 * second MAC and a device info id, which are set through setters that return the same object so
 * calls chain. The request asks for a JSON body and, through IRequestServer, supplies its own
 * host.
 */
package com.smart.carefor.smart_devices.main.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.smart.carefor.http.ApiUrl;

public final class AddSmartDeviceApi implements IRequestApi, IRequestServer {
    private String bluetoothName;
    private String deviceMac;
    /**
     * This is a primitive int, so it stays 0 when setDeviceInfoId is never called.
     */
    private int deviceInfoId;
    private String deviceMacTwo;

    @Override
    public String getApi() {
        return ApiUrl.AddSmartDeviceApi;
    }

    public AddSmartDeviceApi setDeviceInfoId(int deviceInfoId) {
        this.deviceInfoId = deviceInfoId;
        return this;
    }

    public AddSmartDeviceApi setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
        return this;
    }

    public AddSmartDeviceApi setDeviceMacTwo(String deviceMacTwo) {
        this.deviceMacTwo = deviceMacTwo;
        return this;
    }

    public AddSmartDeviceApi setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        return "https://device-api.example";
    }
}
