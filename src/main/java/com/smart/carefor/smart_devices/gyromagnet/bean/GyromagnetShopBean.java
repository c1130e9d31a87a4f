/*
 * An id and a name for one gyromagnet store, both strings filled by Gson.
 */
package com.smart.carefor.smart_devices.gyromagnet.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class GyromagnetShopBean {
    private String storeId;
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
