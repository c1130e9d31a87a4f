/*
 * Use records under content, one ContentBean each, with the store, the times value and the
 * creation time.
 */
package com.smart.carefor.smart_devices.gyromagnet.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class XCUseHistoryBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Text here, as in GyromagnetShopCardBean, so counting with it needs parsing.
         */
        private String times;
        private String storeName;
        private String createTime;

        public String getTimes() {
            return times;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
