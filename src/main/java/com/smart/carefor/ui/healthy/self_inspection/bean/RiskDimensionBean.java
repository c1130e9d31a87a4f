/*
 * Serializable holder for one risk dimension: a title, a type string and an int score.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class RiskDimensionBean implements Serializable {
    private String title;
    /**
     * Type is free text; no allowed values are enforced.
     */
    private String type;
    /**
     * An int, so an unset score reads 0.
     */
    private int score;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
