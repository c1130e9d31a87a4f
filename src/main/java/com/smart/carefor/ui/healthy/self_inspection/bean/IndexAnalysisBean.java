/*
 * Serializable holder for one index analysis: a numeric code, a name, a body name and a list of
 * content lines.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;
import java.util.List;

public class IndexAnalysisBean implements Serializable {
    /**
     * An int, so an unset code reads 0.
     */
    private int code;
    private String name;
    /**
     * Null until set; its strings match what the index analysis adapter shows per row.
     */
    private List<String> contentValue;
    private String bodyName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getContentValue() {
        return contentValue;
    }

    public void setContentValue(List<String> contentValue) {
        this.contentValue = contentValue;
    }

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }
}
