package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.PwdData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface IPwdDataListener {
    void onPwdDataChange(PwdData data);
}
