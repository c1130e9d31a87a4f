/*
 * Describes a device with its id, names, thumbnail and type. bluetoothName and name have setters,
 * so they can be overwritten after parsing; the other fields cannot, and a missing id reads as 0.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class DeviceInfoBean {
    private String bluetoothName;
    private int id;
    private String name;
    private String thumbnail;
    private String type;

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }
}
