/*
 * Serializable holder for a full self inspection result: cause and analysis texts, images, body
 * type name, score, BMI with height, weight and advice, risk, five tongue factors, susceptible
 * diseases, and user profile data such as nickname, avatar, gender, age, pid and vip level. Every
 * field is set and read on its own; no method derives one field from another, so related values
 * such as bmi, height and weight are never checked against each other here.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

public class SelfInspectionResultBean implements Serializable {
    private String causeAnalysis;
    private String cause;
    /**
     * imgUrl, meTongueImg and normalTongueImg are three separate image strings; each stays null
     * until set.
     */
    private String imgUrl;
    /**
     * Creation time is unparsed text.
     */
    private String createTime;
    private String bodyName;
    /**
     * Score, height, weight and age are strings, so arithmetic on them needs parsing and must
     * handle text that is not a number.
     */
    private String score;
    private String meTongueImg;
    private String remPrinciple;
    /**
     * Primitive, so it reads false until set; the getter is named getShow rather than the isShow
     * form used in GetPlanBean.
     */
    private boolean show;
    private String symptom;
    private String illness;
    /**
     * Unlike height and weight, BMI is a BigDecimal. It may be null, and comparing it to a
     * threshold should use compareTo, because equals also checks scale, so 24.0 and 24 differ
     * there.
     */
    private BigDecimal bmi;
    private String height;
    private String weight;
    private String bmiText;
    /**
     * Held by reference and null until set.
     */
    private List<String> suggestBmi;
    private String risk;
    /**
     * The five tongue factors are kept as separate text fields; nothing here combines them.
     */
    private String tongueShapedFactor;
    private String tongueStateFactor;
    private String tongueVitalityFactor;
    private String tongueColorFactor;
    private String tongueCoatingFactor;
    private String id;
    private String nickName;
    /**
     * A list of strings like the one the liability disease adapter shows; null until set.
     */
    private List<String> susceptibleToDisease;
    private String normalTongueImg;
    /**
     * A boxed Integer, so unlike the int fields elsewhere it can be null; unboxing a null pid into
     * an int throws NullPointerException.
     */
    private Integer pid;
    /**
     * Same as pid: null when unset, so check it before unboxing.
     */
    private Integer vipLevel;
    private String avatar;
    /**
     * Gender is free text; no set of values is enforced here.
     */
    private String gender;
    private String age;

    public String getCauseAnalysis() {
        return causeAnalysis;
    }

    public void setCauseAnalysis(String causeAnalysis) {
        this.causeAnalysis = causeAnalysis;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMeTongueImg() {
        return meTongueImg;
    }

    public void setMeTongueImg(String meTongueImg) {
        this.meTongueImg = meTongueImg;
    }

    public String getRemPrinciple() {
        return remPrinciple;
    }

    public void setRemPrinciple(String remPrinciple) {
        this.remPrinciple = remPrinciple;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    /**
     * Returns the stored reference, so a null bmi passes straight through to the caller.
     */
    public BigDecimal getBmi() {
        return bmi;
    }

    public void setBmi(BigDecimal bmi) {
        this.bmi = bmi;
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

    public String getBmiText() {
        return bmiText;
    }

    public void setBmiText(String bmiText) {
        this.bmiText = bmiText;
    }

    public List<String> getSuggestBmi() {
        return suggestBmi;
    }

    public void setSuggestBmi(List<String> suggestBmi) {
        this.suggestBmi = suggestBmi;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getTongueShapedFactor() {
        return tongueShapedFactor;
    }

    public void setTongueShapedFactor(String tongueShapedFactor) {
        this.tongueShapedFactor = tongueShapedFactor;
    }

    public String getTongueStateFactor() {
        return tongueStateFactor;
    }

    public void setTongueStateFactor(String tongueStateFactor) {
        this.tongueStateFactor = tongueStateFactor;
    }

    public String getTongueVitalityFactor() {
        return tongueVitalityFactor;
    }

    public void setTongueVitalityFactor(String tongueVitalityFactor) {
        this.tongueVitalityFactor = tongueVitalityFactor;
    }

    public String getTongueColorFactor() {
        return tongueColorFactor;
    }

    public void setTongueColorFactor(String tongueColorFactor) {
        this.tongueColorFactor = tongueColorFactor;
    }

    public String getTongueCoatingFactor() {
        return tongueCoatingFactor;
    }

    public void setTongueCoatingFactor(String tongueCoatingFactor) {
        this.tongueCoatingFactor = tongueCoatingFactor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<String> getSusceptibleToDisease() {
        return susceptibleToDisease;
    }

    public void setSusceptibleToDisease(List<String> susceptibleToDisease) {
        this.susceptibleToDisease = susceptibleToDisease;
    }

    public String getNormalTongueImg() {
        return normalTongueImg;
    }

    public void setNormalTongueImg(String normalTongueImg) {
        this.normalTongueImg = normalTongueImg;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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
}
