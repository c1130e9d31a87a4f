/*
 * Holds one bound device: its nested deviceInfo, deviceMac and deviceMacTwo, a bluetoothName, and
 * an id kept as a String even though DeviceInfoBean's id is an int.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class MySmartDevicesListBean {
    private String bluetoothName;
    private DeviceInfoBean deviceInfo;
    private String deviceMac;
    private String deviceMacTwo;
    private String id;
    /**
     * Parsing sets it only when the key is present and otherwise leaves it false; setConnect lets
     * the app mark the link state itself.
     */
    private boolean connect;

    public String getBluetoothName() {
        return bluetoothName;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceMacTwo() {
        return deviceMacTwo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
