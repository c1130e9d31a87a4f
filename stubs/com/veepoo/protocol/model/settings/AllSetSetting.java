package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EAllSetType;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): a timed detection setting.
 */
public class AllSetSetting {
    private EAllSetType type;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int recordType;
    private int open;

    public AllSetSetting(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int recordType, int open) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.recordType = recordType;
        this.open = open;
    }
}
