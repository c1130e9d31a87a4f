/*
 * Lists device operation records under content, one ContentBean per record, filled by Gson from
 * keys matching the field names.
 */
package com.smart.carefor.smart_devices.general_equipment.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class GeneralEquipmentDetailBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Each amount has its own unit field: remainingValue goes with remainingValueUnit, and
     * operationValue goes with operationValueUnit.
     */
    public static class ContentBean {
        private String deviceType;
        /**
         * An int code from the server; it is 0 when absent.
         */
        private int cardMode;
        private String remainingValue;
        private String remainingValueUnit;
        private String agentName;
        private String operationTime;
        private String operationType;
        /**
         * An int, unlike remainingValue, which is kept as text; it is 0 when the key is missing.
         */
        private int operationValue;
        private String operationValueUnit;

        public String getDeviceType() {
            return deviceType;
        }

        public int getCardMode() {
            return cardMode;
        }

        public String getRemainingValue() {
            return remainingValue;
        }

        public String getRemainingValueUnit() {
            return remainingValueUnit;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public String getOperationType() {
            return operationType;
        }

        public int getOperationValue() {
            return operationValue;
        }

        public String getOperationValueUnit() {
            return operationValueUnit;
        }
    }
}
