package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HeartWaringData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface IHeartWaringDataListener {
    void onHeartWaringDataChange(HeartWaringData data);
}
