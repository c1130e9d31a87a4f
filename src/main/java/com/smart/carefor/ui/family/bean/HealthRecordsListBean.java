/*
 * Holds one entry of id, scoreValue, risk and createTime, all as strings, with accessors only.
 */
package com.smart.carefor.ui.family.bean;

import java.io.Serializable;

public class HealthRecordsListBean implements Serializable {
    /**
     * The id is a String here, so compare ids with equals, not ==.
     */
    private String id;
    /**
     * The score is text, so sort or compute on it only after parsing.
     */
    private String scoreValue;
    private String risk;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
