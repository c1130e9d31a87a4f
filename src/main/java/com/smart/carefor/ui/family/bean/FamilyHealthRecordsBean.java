/*
 * Holds one person's record: gender, age, height, weight and two standard values, all as strings,
 * plus three lists of nested beans. There are illness names, inheritance name and score pairs, and
 * self-test records. Every nested type is Serializable so the whole record can be serialized.
 * Nothing computes or compares values here; callers parse the strings themselves.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyHealthRecordsBean implements Serializable {
    private String gender;
    /**
     * Age, height, weight and the standard values are strings, so comparisons need parsing first.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * such as an empty string.
     */
    private String age;
    private String height;
    private String weight;
    /**
     * Nothing here checks that the standard values and the actual values use the same unit or
     * format.
     */
    private String standardHeight;
    private String standardWeight;
    /**
     * The FamilyHealthRecordsBean qualifier and the bare InheritanceBean both name nested types of
     * this class; the qualifier changes nothing.
     */
    private List<FamilyHealthRecordsBean.IllnessBean> illness;
    private List<InheritanceBean> inheritance;
    private List<FamilyHealthRecordsBean.HealthSelfTestRecordBean> healthSelfTestRecord;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStandardHeight() {
        return standardHeight;
    }

    public void setStandardHeight(String standardHeight) {
        this.standardHeight = standardHeight;
    }

    public String getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(String standardWeight) {
        this.standardWeight = standardWeight;
    }

    public List<FamilyHealthRecordsBean.IllnessBean> getIllness() {
        return illness;
    }

    public void setIllness(List<FamilyHealthRecordsBean.IllnessBean> illness) {
        this.illness = illness;
    }

    public List<InheritanceBean> getInheritance() {
        return inheritance;
    }

    public void setInheritance(List<InheritanceBean> inheritance) {
        this.inheritance = inheritance;
    }

    public List<FamilyHealthRecordsBean.HealthSelfTestRecordBean> getHealthSelfTestRecord() {
        return healthSelfTestRecord;
    }

    public void setHealthSelfTestRecord(List<FamilyHealthRecordsBean.HealthSelfTestRecordBean> healthSelfTestRecord) {
        this.healthSelfTestRecord = healthSelfTestRecord;
    }

    /**
     * Pairs a name with a score string.
     */
    public static class InheritanceBean implements Serializable {
        private String name;
        /**
         * The score is a string, so ordering by score needs parsing first; as text, "9" sorts
         * after "10".
         */
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    public static class IllnessBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds one self-test entry: a creation time, a score value, a body name and a risk, all as
     * strings.
     */
    public static class HealthSelfTestRecordBean implements Serializable {
        private String createTime;
        /**
         * scoreValue is a string; createTime is one too, so sorting by time depends on its text
         * format.
         */
        private String scoreValue;
        private String bodyName;
        private String risk;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getScoreValue() {
            return scoreValue;
        }

        public void setScoreValue(String scoreValue) {
            this.scoreValue = scoreValue;
        }

        public String getBodyName() {
            return bodyName;
        }

        public void setBodyName(String bodyName) {
            this.bodyName = bodyName;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }
    }
}
