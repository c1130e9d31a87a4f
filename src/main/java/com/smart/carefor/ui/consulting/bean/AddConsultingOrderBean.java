/*
 * Wraps a consulting order in one expertOrderInfo object: the consulting person's id, a list of
 * image strings, a problem description, and start and end times as text. Both classes are
 * Serializable, so the whole order can travel in an intent or bundle, and every field has a plain
 * getter and setter.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddConsultingOrderBean implements Serializable {
    private ExpertOrderInfoBean expertOrderInfo;

    public ExpertOrderInfoBean getExpertOrderInfo() {
        return expertOrderInfo;
    }

    public void setExpertOrderInfo(ExpertOrderInfoBean expertOrderInfo) {
        this.expertOrderInfo = expertOrderInfo;
    }

    public static class ExpertOrderInfoBean implements Serializable {
        private int consultingUserInfoId;
        /**
         * Starts as an empty list, so images can be added through getImages without a null check;
         * setImages can still replace it with null.
         */
        private List<String> images = new ArrayList<>();
        private String healthProblemDesc;
        /**
         * Kept as free text; nothing here checks its format or that the end comes after the start.
         */
        private String startTime;
        private String endTime;

        public int getConsultingUserInfoId() {
            return consultingUserInfoId;
        }

        public void setConsultingUserInfoId(int consultingUserInfoId) {
            this.consultingUserInfoId = consultingUserInfoId;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getHealthProblemDesc() {
            return healthProblemDesc;
        }

        public void setHealthProblemDesc(String healthProblemDesc) {
            this.healthProblemDesc = healthProblemDesc;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
