/*
 * One label and value pair of text, only read after Gson fills it, since there are no setters.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class EcologicalCabinNotesBean {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
