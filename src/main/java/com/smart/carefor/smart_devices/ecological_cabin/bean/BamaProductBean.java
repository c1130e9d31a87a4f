package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BamaProductBean {
    private String backImage;
    private List<String> products;

    public String getBackImage() {
        return backImage;
    }

    public List<String> getProducts() {
        return products;
    }
}
