/*
 * Serializable holder for a device detail response: an icon, health tips text and a list of
 * patterns. Each PatternsBean holds its id and name, open and close icons (with separate left and
 * right open icons), timestamps and a dynamics level. It also has three selection flags that
 * callers set to track all, left and right choices.
 */
package com.smart.carefor.smart_devices.underwaist.bean;

import java.io.Serializable;
import java.util.List;

public class UnderwaistDetailBean implements Serializable {

    private String icon;
    private String healthTips;
    /**
     * Stays null until setPatterns is called. The getter returns this same list reference, so
     * changes made through it change this bean.
     */
    private List<UnderwaistDetailBean.PatternsBean> patterns;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHealthTips() {
        return healthTips;
    }

    public void setHealthTips(String healthTips) {
        this.healthTips = healthTips;
    }

    public List<PatternsBean> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternsBean> patterns) {
        this.patterns = patterns;
    }

    /**
     * It is Serializable too, which lets the patterns list of the outer bean be serialized along
     * with it.
     */
    public static class PatternsBean implements Serializable {

        private int id;
        private int deviceInfoId;
        private String name;
        private String openIcon;
        private String leftOpenIcon;
        private String rightOpenIcon;
        private String closeIcon;
        private String createTime;
        private String updateTime;
        /**
         * Stays 0 unless setDynamics is called.
         */
        private int dynamics;

        /**
         * Each flag starts false, and the three are set independently; nothing here keeps them
         * consistent with one another.
         */
        private boolean selectedAll = false;
        private boolean selectedLeft = false;
        private boolean selectedRight = false;

        public int getDynamics() {
            return dynamics;
        }

        public void setDynamics(int dynamics) {
            this.dynamics = dynamics;
        }

        public boolean isSelectedAll() {
            return selectedAll;
        }

        public void setSelectedAll(boolean selectedAll) {
            this.selectedAll = selectedAll;
        }

        public boolean isSelectedLeft() {
            return selectedLeft;
        }

        public void setSelectedLeft(boolean selectedLeft) {
            this.selectedLeft = selectedLeft;
        }

        public boolean isSelectedRight() {
            return selectedRight;
        }

        public void setSelectedRight(boolean selectedRight) {
            this.selectedRight = selectedRight;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDeviceInfoId() {
            return deviceInfoId;
        }

        public void setDeviceInfoId(int deviceInfoId) {
            this.deviceInfoId = deviceInfoId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOpenIcon() {
            return openIcon;
        }

        public void setOpenIcon(String openIcon) {
            this.openIcon = openIcon;
        }

        public String getRightOpenIcon() {
            return rightOpenIcon;
        }

        public void setRightOpenIcon(String rightOpenIcon) {
            this.rightOpenIcon = rightOpenIcon;
        }

        public String getLeftOpenIcon() {
            return leftOpenIcon;
        }

        public void setLeftOpenIcon(String leftOpenIcon) {
            this.leftOpenIcon = leftOpenIcon;
        }

        public String getCloseIcon() {
            return closeIcon;
        }

        public void setCloseIcon(String closeIcon) {
            this.closeIcon = closeIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
