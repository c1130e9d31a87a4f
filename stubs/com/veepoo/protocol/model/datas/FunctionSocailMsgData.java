package com.veepoo.protocol.model.datas;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): a record the watch reports.
 */
public class FunctionSocailMsgData {
}
