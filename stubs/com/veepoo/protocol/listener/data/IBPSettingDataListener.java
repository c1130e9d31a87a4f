package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpSettingData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface IBPSettingDataListener {
    void onDataChange(BpSettingData data);
}
