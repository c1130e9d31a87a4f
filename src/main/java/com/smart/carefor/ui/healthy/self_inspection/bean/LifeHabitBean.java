/*
 * Serializable holder for one life habit: its name, a health index text and a list of hazards.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class LifeHabitBean implements Serializable {
    /**
     * Held by reference and null until set.
     */
    private List<String> hazard;
    private String name;
    /**
     * The health index is text, so numeric use needs parsing.
     */
    private String healthIndex;

    public List<String> getHazard() {
        return hazard;
    }

    public void setHazard(List<String> hazard) {
        this.hazard = hazard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHealthIndex() {
        return healthIndex;
    }

    public void setHealthIndex(String healthIndex) {
        this.healthIndex = healthIndex;
    }
}
