/*
 * One title and value pair, both text, read through getters after Gson fills the private fields.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class UnderwaistOperateDetailsBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
