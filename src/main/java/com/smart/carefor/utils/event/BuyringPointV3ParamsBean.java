/*
 * Has setters only, so the three fields can be read from outside only by reflection, as Gson does
 * when serialising; Gson leaves null fields out by default.
 */
package com.smart.carefor.utils.event;

/**
 * The params of a tracking event: what was clicked or shown (type and id) and the device type.
 */
public class BuyringPointV3ParamsBean {

    private String targetType;
    private String targetId;
    private String deviceType;

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
