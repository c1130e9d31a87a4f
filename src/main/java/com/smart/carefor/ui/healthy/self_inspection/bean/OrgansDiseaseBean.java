/*
 * Serializable holder pairing an organ disease name with its content text; both are plain strings
 * that stay null until their setters run.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class OrgansDiseaseBean implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
