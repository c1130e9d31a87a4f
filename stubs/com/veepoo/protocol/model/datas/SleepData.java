package com.veepoo.protocol.model.datas;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): one night of sleep.
 */
public class SleepData {
    private int allSleepTime;

    public int getAllSleepTime() {
        return allSleepTime;
    }
}
