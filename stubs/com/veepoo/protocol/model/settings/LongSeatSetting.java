/*
 * Stores the reminder window, threshold and on flag; no method here reads them back.
 */
package com.veepoo.protocol.model.settings;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): the sedentary reminder setting.
 */
public class LongSeatSetting {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int threshold;
    private boolean open;

    public LongSeatSetting(int startHour, int startMinute, int endHour, int endMinute, int threshold, boolean open) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.open = open;
    }
}
