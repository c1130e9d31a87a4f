/*
 * Holds health dashboard data: a GlobalBean of overall usage figures and a list of TypeListBean
 * entries, each giving a use count for one device type. All three classes implement Serializable,
 * so a whole dashboard can be serialized together.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class HealthDashboardBean implements Serializable {


    private GlobalBean global;
    /**
     * Null until setTypeList is called; the getter returns this list itself, not a copy.
     */
    private List<TypeListBean> typeList;

    public GlobalBean getGlobal() {
        return global;
    }

    public void setGlobal(GlobalBean global) {
        this.global = global;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Pairs a device type string with its use count; the count is 0 when unset.
     */
    public static class TypeListBean implements Serializable {

        private String deviceType;
        private int totalUseCount;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public int getTotalUseCount() {
            return totalUseCount;
        }

        public void setTotalUseCount(int totalUseCount) {
            this.totalUseCount = totalUseCount;
        }
    }

    /**
     * Overall figures: three int totals that each default to 0 when never set.
     */
    public static class GlobalBean implements Serializable{

        private int totalUseCount;
        private int totalUsedDays;
        private int continuousDays;

        public int getTotalUseCount() {
            return totalUseCount;
        }

        public void setTotalUseCount(int totalUseCount) {
            this.totalUseCount = totalUseCount;
        }

        public int getTotalUsedDays() {
            return totalUsedDays;
        }

        public void setTotalUsedDays(int totalUsedDays) {
            this.totalUsedDays = totalUsedDays;
        }

        public int getContinuousDays() {
            return continuousDays;
        }

        public void setContinuousDays(int continuousDays) {
            this.continuousDays = continuousDays;
        }
    }
}
