/*
 * One store card as LoopCXPagerAdapter serialises it for its page. Gson reads and writes these
 * field names, so renaming a field changes the JSON the card page gets.
 */
package com.smart.carefor.smart_devices.gyromagnet.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class GyromagnetShopCardBean {
    private String expirationTime;
    private String id;
    private int status;
    private String storeId;
    private String storeName;
    /**
     * Text, not an int.
     */
    private String times;
    private int type;

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }
}
