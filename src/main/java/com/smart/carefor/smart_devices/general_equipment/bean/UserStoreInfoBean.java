/*
 * One agent mode group with its stores. Each store is an entry the user can pick, marked through a
 * select flag that code sets.
 */
package com.smart.carefor.smart_devices.general_equipment.bean;

import java.util.List;

/**
 * The user's stores, grouped by the agent mode they belong to (1 or 2), as Gson fills it.
 */
public class UserStoreInfoBean {
    private int agentMode;
    private List<StoresBean> stores;

    public int getAgentMode() {
        return agentMode;
    }

    public List<StoresBean> getStores() {
        return stores;
    }

    /**
     * The address is split into province, city, county and street text, kept separately.
     */
    public static class StoresBean {
        private int id;
        private String agentName;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String address;
        /**
         * False until setSelect changes it or the reply carries a select key.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
