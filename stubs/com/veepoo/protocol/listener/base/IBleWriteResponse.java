package com.veepoo.protocol.listener.base;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): answer to a write.
 */
public interface IBleWriteResponse {
    void onResponse(int code);
}
