/*
 * Describes a device's card at one agent. Its int fields are server codes that default to 0, and
 * expiry and remaining times stay text.
 */
package com.smart.carefor.smart_devices.general_equipment.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class GeneralEquipmentStoreInfoBean {
    private String agentName;
    private int cardMode;
    private int cardType;
    private int deviceBindType;
    private String deviceType;
    private String expireTime;
    /**
     * Text, not a count, so arithmetic needs parsing.
     */
    private String remainTimes;
    /**
     * An int code; a missing key reads as 0.
     */
    private int status;

    public String getAgentName() {
        return agentName;
    }

    /**
     * agentName is the only field code can overwrite after parsing.
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getCardMode() {
        return cardMode;
    }

    public int getCardType() {
        return cardType;
    }

    public int getDeviceBindType() {
        return deviceBindType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public int getStatus() {
        return status;
    }
}
