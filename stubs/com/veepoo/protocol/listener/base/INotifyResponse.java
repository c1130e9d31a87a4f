package com.veepoo.protocol.listener.base;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): answer to opening notifications.
 */
public interface INotifyResponse {
    void notifyState(int state);
}
