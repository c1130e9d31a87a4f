/*
 * An image string and an int type code, which is 0 when the reply omits it.
 */
package com.smart.carefor.smart_devices.gyromagnet.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class OpenDeviceBean {
    private String image;
    private int type;

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
