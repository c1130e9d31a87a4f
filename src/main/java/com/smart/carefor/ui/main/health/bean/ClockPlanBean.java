/*
 * Holds one plan entry as plain private fields, each with a getter and a setter and no other
 * logic. Because the type is Serializable, an entry can be written through Java serialization, for
 * example into an Intent extra. Fields left unset keep Java defaults: 0 for the ints, false for
 * the booleans and null for the strings.
 */
package com.smart.carefor.ui.main.health.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ClockPlanBean implements Serializable {
    private int id;
    private String name;
    private String subTitle;
    private String icon;
    private String buttonName;
    /**
     * A bare int whose setter checks no range, so any value is stored as given and an absent one
     * reads as 0.
     */
    private int type;
    private String url;
    /**
     * status and event are independent flags, and nothing here links them to type or to each
     * other.
     */
    private boolean status;
    private boolean event;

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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }
}
