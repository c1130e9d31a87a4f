package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.settings.CustomSettingData;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): custom settings listener.
 */
public interface ICustomSettingDataListener {
    void OnSettingDataChange(CustomSettingData data);
}
