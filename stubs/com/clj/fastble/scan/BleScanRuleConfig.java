package com.clj.fastble.scan;

/**
 * Plain stand-in of a BLE helper library's scan rule: auto-connect flag and device MAC.
 */
public class BleScanRuleConfig {
    private boolean autoConnect;
    private String deviceMac;

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.deviceMac = mac;
            return this;
        }

        /**
         * Every build returns the builder's one instance, so later setter calls change configs
         * already built; FastBle applies the settings to a new config on each build.
         */
        public BleScanRuleConfig build() {
            return config;
        }
    }
}
