/*
 * Serializable holder pairing a list of suggestion strings with one guidance text.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class ConditioningSuggestionsBean implements Serializable {
    /**
     * Null until set and held by reference, so changes the caller makes show through.
     */
    private List<String> suggest;
    private String guidance;

    public List<String> getSuggest() {
        return suggest;
    }

    public void setSuggest(List<String> suggest) {
        this.suggest = suggest;
    }

    public String getGuidance() {
        return guidance;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }
}
