package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Spo2hData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface ISpo2hDataListener {
    void onSpO2HADataChange(Spo2hData data);
}
