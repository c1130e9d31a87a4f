package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): data listener.
 */
public interface IDeviceFuctionDataListener {
    void onFunctionSupportDataChange(FunctionDeviceSupportData data);
}
