/*
 * Holds an int type and a list of device entries, each entry giving a device type string and an
 * IMEI string.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class QRInfoBean implements Serializable {
    private int type;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String deviceType;
        /**
         * Kept as a String, so leading zeros and any length are kept exactly as received.
         */
        private String imei;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }
    }
}
