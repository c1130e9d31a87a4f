/*
 * Event descriptor made of a code, a type and an untyped params payload, with plain getters and
 * setters and no checks.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class BuryingPointV3Bean implements Serializable {
    private String eventCode;
    private String eventType;
    /**
     * Declared as Object, so any shape can be held and callers must cast or test its runtime type;
     * Java serialization of this bean fails unless the value held here is itself serializable.
     */
    private Object params;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
