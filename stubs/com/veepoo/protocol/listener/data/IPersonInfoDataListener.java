package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EOprateStauts;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): profile sync listener.
 */
public interface IPersonInfoDataListener {
    void OnPersoninfoDataChange(EOprateStauts status);
}
