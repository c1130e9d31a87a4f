/*
 * Holds invite records under content, filled by Gson from JSON keys that match the field names;
 * there are no setters.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BamaInviteBean {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One invited person: a phone, a store, and registration and card-open times, all kept as the
     * strings the server sends.
     */
    public static class ContentBean {
        private String inviteePhone;
        private String storeName;
        private String registrationTime;
        private String cardOpenTime;

        public String getInviteePhone() {
            return inviteePhone;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public String getCardOpenTime() {
            return cardOpenTime;
        }
    }
}
