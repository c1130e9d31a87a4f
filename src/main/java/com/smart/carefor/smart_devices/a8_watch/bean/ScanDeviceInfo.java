package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class ScanDeviceInfo {
    private String mac;
    private String name;
    private boolean selected;

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
