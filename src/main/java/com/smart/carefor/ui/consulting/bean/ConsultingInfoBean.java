/*
 * Profile of a person a consultation is for: name, illness, allergy, relation and gender codes,
 * birthday text, plus an id, a user uuid and a select flag. It is Serializable so it can be passed
 * between screens, and each field is a bare getter and setter pair with no checks.
 */
package com.smart.carefor.ui.consulting.bean;

import java.io.Serializable;

public class ConsultingInfoBean implements Serializable {
    private String name;
    private String illness;
    private String allergy;
    private int relation;
    private int gender;
    private String birthday;
    /**
     * Reads false until setSelect is called.
     */
    private boolean select;
    /**
     * Reads 0 until set.
     */
    private int id;
    private String userUuid;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
