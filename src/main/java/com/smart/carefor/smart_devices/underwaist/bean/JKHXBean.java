package com.smart.carefor.smart_devices.underwaist.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class JKHXBean {
    private String content;
    private List<String> items;

    public String getContent() {
        return content;
    }

    public List<String> getItems() {
        return items;
    }
}
