/*
 * Serializable holder for one detection configuration record: two ints (id and faqId) and fifteen
 * strings covering titles, content, a flow chart, dialectical text and picture, a comparison
 * picture, corporate profile, detection source, icon, name and a back image. Every field is
 * private and has exactly one getter and one setter. Each accessor copies the value through
 * unchanged, with no checks or derived values, so unset strings read as null and unset ints as 0.
 */
package com.smart.carefor.ui.zone.bean;

import java.io.Serializable;

public class ZoneStartDetectionConfigBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String flowChart;
    /**
     * The three dialectical strings are separate fields. Nothing here keeps them consistent with
     * each other or with dialecticalPicture, so each must be set on its own.
     */
    private String dialecticalTitle;
    private String dialecticalSubtitle;
    private String dialecticalContent;
    private String comparisonPicture;
    private String dialecticalPicture;
    /**
     * corporateProfile and detectionSource each have a matching title string declared further
     * down. The bean does not link a value to its title, so a caller can set one without the
     * other.
     */
    private String corporateProfile;
    private String detectionSource;
    private String icon;
    private String corporateProfileTitle;
    private String detectionSourceTitle;
    private String name;
    /**
     * faqId is independent of id. Both default to 0 when never set, so a record without a faqId
     * cannot be told apart from one whose faqId is really 0.
     */
    private int faqId;
    private String backImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFlowChart() {
        return flowChart;
    }

    public void setFlowChart(String flowChart) {
        this.flowChart = flowChart;
    }

    public String getDialecticalTitle() {
        return dialecticalTitle;
    }

    public void setDialecticalTitle(String dialecticalTitle) {
        this.dialecticalTitle = dialecticalTitle;
    }

    public String getDialecticalSubtitle() {
        return dialecticalSubtitle;
    }

    public void setDialecticalSubtitle(String dialecticalSubtitle) {
        this.dialecticalSubtitle = dialecticalSubtitle;
    }

    public String getDialecticalContent() {
        return dialecticalContent;
    }

    public void setDialecticalContent(String dialecticalContent) {
        this.dialecticalContent = dialecticalContent;
    }

    public String getComparisonPicture() {
        return comparisonPicture;
    }

    public void setComparisonPicture(String comparisonPicture) {
        this.comparisonPicture = comparisonPicture;
    }

    public String getDialecticalPicture() {
        return dialecticalPicture;
    }

    public void setDialecticalPicture(String dialecticalPicture) {
        this.dialecticalPicture = dialecticalPicture;
    }

    public String getCorporateProfile() {
        return corporateProfile;
    }

    public void setCorporateProfile(String corporateProfile) {
        this.corporateProfile = corporateProfile;
    }

    public String getDetectionSource() {
        return detectionSource;
    }

    public void setDetectionSource(String detectionSource) {
        this.detectionSource = detectionSource;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCorporateProfileTitle() {
        return corporateProfileTitle;
    }

    public void setCorporateProfileTitle(String corporateProfileTitle) {
        this.corporateProfileTitle = corporateProfileTitle;
    }

    public String getDetectionSourceTitle() {
        return detectionSourceTitle;
    }

    public void setDetectionSourceTitle(String detectionSourceTitle) {
        this.detectionSourceTitle = detectionSourceTitle;
    }

    public int getFaqId() {
        return faqId;
    }

    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
