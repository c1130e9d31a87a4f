/*
 * Carries a single status string, which is null when the reply has no status key.
 */
package com.smart.carefor.smart_devices.general_equipment.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class QueryStateBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
