package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface ISocialMsgDataListener {
    void onSocialMsgSupportDataChange(FunctionSocailMsgData data);
}
