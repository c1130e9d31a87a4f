/*
 * Serializable holder for one family disease entry: its name, a status and a score.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class FamilialDiseasesBean implements Serializable {
    private String name;
    /**
     * Ints, so an unset status or score reads 0, the same as a real 0.
     */
    private int status;
    private int score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
