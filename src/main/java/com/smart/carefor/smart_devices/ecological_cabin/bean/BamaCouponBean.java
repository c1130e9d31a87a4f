package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BamaCouponBean {
    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
