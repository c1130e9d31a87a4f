/*
 * Holds one scan hit built from an id, a name and a MAC, with a selected flag that starts false.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import android.text.TextUtils;

/**
 * A device seen in a scan: its id, name and MAC, and whether the user picked it. Two entries for
 * the same MAC are equal, so a device seen again is not listed twice.
 */
public class ScanDeviceInfo {
    private String id;
    private String name;
    private String mac;
    private boolean selected;

    public ScanDeviceInfo(String id, String name, String mac) {
        this.id = id;
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only mac, through TextUtils.equals, so two null MACs match. Two entries named
        // differently but with the same MAC are equal, and selected is ignored.
        return o instanceof ScanDeviceInfo && TextUtils.equals(mac, ((ScanDeviceInfo) o).mac);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals uses, with null mapping to 0, so hash-based sets agree
        // with equals and toggling selected leaves the hash unchanged.
        return mac == null ? 0 : mac.hashCode();
    }
}
