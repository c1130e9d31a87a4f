package com.veepoo.protocol.model.datas;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): the answer to the password check.
 */
public class PwdData {
    private int deviceNumber;
    private String deviceVersion;
    private String deviceTestVersion;

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }
}
