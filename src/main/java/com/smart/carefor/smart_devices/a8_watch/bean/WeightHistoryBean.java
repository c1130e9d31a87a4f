/*
 * Wraps one page of weight records: totalElements counts all records, page is left untyped, and
 * content lists ContentBean entries, each a plain holder of String and int fields for one
 * measurement. Neither class converts anything, so scaled values stay raw until a caller divides
 * them. Both implement Serializable, so a page or a single record can pass through Java
 * serialization.
 */
package com.smart.carefor.smart_devices.a8_watch.bean;

import java.io.Serializable;
import java.util.List;

public class WeightHistoryBean implements Serializable {
    /**
     * totalElements : 总记录数
     * page :
     * content : []
     */
    private int totalElements;
    /**
     * page is an Object because its shape is left open; check its runtime type before casting.
     */
    private Object page;
    /**
     * content is null until set, which differs from an empty list, so guard against both before
     * iterating.
     */
    private List<ContentBean> content;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so a record can be created and passed without an outer WeightHistoryBean.
     */
    public static class ContentBean implements Serializable{
        /**
         * userWeight : 体重，除以10
         * baseNumber : 基础代谢数
         * fatnumber : 脂肪率 ，除以10
         * bmiNumber : 体质指数BMI,除以10
         * muscleNumber : 肌肉率,除以10
         * date : 2024-04-18
         * deviceInfoId : 3
         * createTime : 2024-04-18 14:05:19
         * month : 202404
         * bmiStatus : obese
         * fatnumberStatus : obese
         * muscleStatus : fullness
         * weightStatus : obese
         * lineChartTime : 文本
         */

        private int id;
        /**
         * userWeight, fatnumber, bmiNumber and muscleNumber hold the raw scaled Strings: per the
         * Javadoc a userWeight of 655 means 65.5, reached only after parsing and dividing by 10,
         * which this class never does.
         */
        private String userWeight;
        /**
         * baseNumber is not marked as scaled in the Javadoc, so it is read without the division.
         */
        private String baseNumber;
        private String fatnumber;
        private String bmiNumber;
        private String muscleNumber;
        private String userUuid;
        private String deviceMac;
        private String date;
        /**
         * deviceInfoId is an int here but a String in UploadA8DataApi, so convert when reusing a
         * record's id for an upload.
         */
        private int deviceInfoId;
        private String createTime;
        /**
         * month packs year and month digits with no separator in the sample, unlike date, so
         * compare each only against values in the same form.
         */
        private String month;
        /**
         * The Status fields hold codes such as obese or fullness, kept apart from the numbers they
         * describe.
         */
        private String bmiStatus;
        private String fatnumberStatus;
        private String muscleStatus;
        private String weightStatus;
        private String lineChartTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserWeight() {
            return userWeight;
        }

        public void setUserWeight(String userWeight) {
            this.userWeight = userWeight;
        }

        public String getFatnumber() {
            return fatnumber;
        }

        public void setFatnumber(String fatnumber) {
            this.fatnumber = fatnumber;
        }

        public String getBmiNumber() {
            return bmiNumber;
        }

        public void setBmiNumber(String bmiNumber) {
            this.bmiNumber = bmiNumber;
        }

        public String getMuscleNumber() {
            return muscleNumber;
        }

        public void setMuscleNumber(String muscleNumber) {
            this.muscleNumber = muscleNumber;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getDeviceInfoId() {
            return deviceInfoId;
        }

        public void setDeviceInfoId(int deviceInfoId) {
            this.deviceInfoId = deviceInfoId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getBmiStatus() {
            return bmiStatus;
        }

        public void setBmiStatus(String bmiStatus) {
            this.bmiStatus = bmiStatus;
        }

        public String getFatnumberStatus() {
            return fatnumberStatus;
        }

        public void setFatnumberStatus(String fatnumberStatus) {
            this.fatnumberStatus = fatnumberStatus;
        }

        public String getMuscleStatus() {
            return muscleStatus;
        }

        public void setMuscleStatus(String muscleStatus) {
            this.muscleStatus = muscleStatus;
        }

        public String getWeightStatus() {
            return weightStatus;
        }

        public void setWeightStatus(String weightStatus) {
            this.weightStatus = weightStatus;
        }

        public String getBaseNumber() {
            return baseNumber;
        }

        public void setBaseNumber(String baseNumber) {
            this.baseNumber = baseNumber;
        }

        /**
         * lineChartTime is described only as text, so use it as a label rather than parsing it as
         * a time.
         */
        public String getLineChartTime() {
            return lineChartTime;
        }

        public void setLineChartTime(String lineChartTime) {
            this.lineChartTime = lineChartTime;
        }
    }




}
