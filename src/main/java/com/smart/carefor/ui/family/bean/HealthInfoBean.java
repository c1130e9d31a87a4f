/*
 * Holds a member's health profile: birthday, gender, height, weight and phone as strings, a boxed
 * id, the member and user uuids, and four lists (illness, symptom, life, diet) of BaseBean
 * entries. Each BaseBean entry holds a name, a true/false status and a boxed id. The class has
 * accessors only, with no parsing or validation. MemberDetailBean reuses BaseBean for its own
 * illness and symptom lists.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;
import java.util.List;

public class HealthInfoBean implements Serializable {
    private String birthday;
    private String gender;
    /**
     * Height and weight are kept as text, so any arithmetic on them needs parsing first and must
     * handle null or non-numeric values.
     */
    private String height;
    private String weight;
    /**
     * All four lists are null until set. Each getter returns the stored instance, so a change made
     * through it changes this bean. Serializing the bean also needs the concrete list object to be
     * Serializable.
     */
    private List<BaseBean> illness;
    private List<BaseBean> symptom;
    private List<BaseBean> life;
    private List<BaseBean> diet;
    private String phone;
    /**
     * Boxed, so it is null when never set; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer id;
    private String memberUuid;
    private String userUuid;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public List<BaseBean> getIllness() {
        return illness;
    }

    public void setIllness(List<BaseBean> illness) {
        this.illness = illness;
    }

    public List<BaseBean> getSymptom() {
        return symptom;
    }

    public void setSymptom(List<BaseBean> symptom) {
        this.symptom = symptom;
    }

    public List<BaseBean> getLife() {
        return life;
    }

    public void setLife(List<BaseBean> life) {
        this.life = life;
    }

    public List<BaseBean> getDiet() {
        return diet;
    }

    public void setDiet(List<BaseBean> diet) {
        this.diet = diet;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * Static and Serializable, so entries serialize along with the parent bean; MemberDetailBean
     * holds lists of this same type.
     */
    public static class BaseBean implements Serializable {
        private String name;
        /**
         * Defaults to false when never set.
         */
        private boolean status;
        private Integer id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
