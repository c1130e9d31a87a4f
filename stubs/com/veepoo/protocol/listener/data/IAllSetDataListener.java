package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AllSetData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface IAllSetDataListener {
    void onAllSetDataChangeListener(AllSetData data);
}
