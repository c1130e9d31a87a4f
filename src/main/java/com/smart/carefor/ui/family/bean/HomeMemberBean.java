/*
 * Holds a member's basic profile: birthday, gender, height, weight, phone, a boxed id and the
 * member and user uuids. These are the same scalar fields HealthInfoBean carries, without its four
 * lists. The class has getters and setters only, so every field is null until set.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class HomeMemberBean implements Serializable {
    private String birthday;
    private String gender;
    /**
     * Height and weight stay strings, so parse them before any arithmetic.
     */
    private String height;
    private String weight;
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
}
