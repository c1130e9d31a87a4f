/*
 * Holds one result with an int id, a bodyName and the list of devices tied to it, each device
 * entry giving type, icon, name and cause strings. The nested class is Serializable too, so the
 * whole result, devices included, can be serialized in one go.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class UserDetectionResultBean implements Serializable {
    private int id;
    private String bodyName;
    /**
     * Null until set, so callers should check it before iterating; an empty list is a separate
     * case from null.
     */
    private List<DevicesBean> devices;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

    public static class DevicesBean implements Serializable {
        private String deviceType;
        private String icon;
        private String name;
        /**
         * Like the other three strings it is stored as given, with no trimming or check.
         */
        private String cause;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }
    }
}
