/*
 * Wraps one push flag; it reads false when the response omits it.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class PushUnderwaisPushConfigBean {
    private boolean push;

    public boolean isPush() {
        return push;
    }
}
