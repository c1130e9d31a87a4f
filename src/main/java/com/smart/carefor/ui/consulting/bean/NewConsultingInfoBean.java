/*
 * Holds the same personal fields as ConsultingInfoBean, without the id, user uuid and select flag.
 * It is Serializable, and relation and gender are raw int codes whose meanings are not defined
 * here; both read 0 until set, and the text fields read null.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;

public class NewConsultingInfoBean implements Serializable {
    private String name;
    private String illness;
    private String allergy;
    private int relation;
    private int gender;
    private String birthday;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
