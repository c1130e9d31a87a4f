/*
 * Serializable holder for one chronic disease: name, risk and suggestion text, plus factor and tag
 * lists.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class ChronicDiseaseBean implements Serializable {
    private String name;
    /**
     * Risk is kept as text, not a number or level, so any ranking needs parsing.
     */
    private String risk;
    private String suggest;
    /**
     * Both lists are held by reference and stay null until set.
     */
    private List<String> factor;
    private List<String> tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public List<String> getFactor() {
        return factor;
    }

    public void setFactor(List<String> factor) {
        this.factor = factor;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
