package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LongSeatData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface ILongSeatDataListener {
    void onLongSeatDataChange(LongSeatData data);
}
