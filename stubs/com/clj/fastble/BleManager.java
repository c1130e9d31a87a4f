package com.clj.fastble;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.scan.BleScanRuleConfig;

/**
 * Plain stand-in of a BLE helper library's manager: it keeps the scan rule; a scan finds nothing.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private BleScanRuleConfig rule;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void initScanRule(BleScanRuleConfig rule) {
        this.rule = rule;
    }

    /**
     * The callback is never called here, whereas FastBle reports at least the scan's start and
     * finish to it.
     */
    public void scan(BleScanCallback callback) {
    }
}
