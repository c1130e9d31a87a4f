package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface ISportDataListener {
    void onSportDataChange(SportData data);
}
