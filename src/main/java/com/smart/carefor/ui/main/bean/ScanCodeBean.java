/*
 * Holds two strings, a type and a source, set and read without any checking; both are null until
 * set.
 */
package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class ScanCodeBean implements Serializable {
    private String type;
    private String source;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
