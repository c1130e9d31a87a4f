package com.veepoo.protocol.listener.data;

/**
 * Plain stand-in of the watch vendor SDK (veepoo): optical signal listener.
 */
public interface ILightDataCallBack {
    void onGreenLightDataChange(int[] lightData);
}
