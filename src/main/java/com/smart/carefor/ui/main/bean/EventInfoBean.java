/*
 * Mutable record of one event, with string fields for the event, the page part, the part and a
 * related object. It is Serializable, so it can be placed in a Bundle or Intent extra. No setter
 * checks or converts anything, so every field stays null until it is set.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Event record for the tracking upload; all fields are strings as the callers set them.
 */
public class EventInfoBean implements Serializable {
    /**
     * Numeric ids must be turned into text before they are set, e.g.
     * setEventId(String.valueOf(12)).
     */
    private String eventId;
    private String eventType;
    private String pagePart;
    private String partId;
    /**
     * relId and relType are separate fields and nothing ties them together, so setting one leaves
     * the other null.
     */
    private String relId;
    private String relType;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getPagePart() {
        return pagePart;
    }

    public void setPagePart(String pagePart) {
        this.pagePart = pagePart;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getRelId() {
        return relId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }
}
