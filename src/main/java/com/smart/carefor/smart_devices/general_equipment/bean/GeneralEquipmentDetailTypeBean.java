/*
 * A device type choice with a display name and a select flag. The flag is the only mutable field,
 * set through setSelect to mark the chosen type.
 */
package com.smart.carefor.smart_devices.general_equipment.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class GeneralEquipmentDetailTypeBean {
    private String deviceType;
    private boolean select;
    private String name;

    public String getDeviceType() {
        return deviceType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
