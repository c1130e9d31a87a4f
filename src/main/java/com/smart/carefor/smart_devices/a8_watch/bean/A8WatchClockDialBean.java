/*
 * Holds one dial entry, an id and a name, plus a select flag that can be changed after parsing; an
 * absent key leaves id at 0 and select false.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class A8WatchClockDialBean {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
