package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SleepData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): sleep data listener.
 */
public interface ISleepDataListener {
    void onSleepProgress(float progress);
    void onSleepProgressDetail(String day, int dayNumber);
    void onSleepDataChange(SleepData sleepData);
    void onReadSleepComplete();
}
