/*
 * Six fields set one by one through setters; strings are null and flags false until set, so an
 * unbound watch reads as not connected.
 */
package com.smart.carefor.app;

/**
 * The watch the app works with: its id, MAC and name as bound on the server, whether it is being
 * added now, whether it is connected, and its battery level.
 */
public class A8DeviceBean {

    private String id;
    private String mac;
    private String name;
    private boolean add;
    /**
     * Written only by setConnect and clear; nothing here ties it to mac being set.
     */
    private boolean connect;
    private int battery;

    public void setId(String id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public int getBattery() {
        return battery;
    }

    /** Forgets the watch: no id, MAC or name, not connected; whether it is being added stays. */
    public void clear() {
        // Battery returns to 0 as well, so after clear the object reads like a new one except for
        // add.
        id = null;
        mac = null;
        name = null;
        connect = false;
        battery = 0;
    }
}
