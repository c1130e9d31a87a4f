package com.clj.fastble.callback;

/**
 * Plain stand-in of a BLE helper library's scan callback.
 */
public abstract class BleScanCallback {
}
