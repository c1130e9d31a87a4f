/*
 * Carries one configuration value as a string; it is Serializable so it can pass through an Intent
 * or Bundle.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class TongueConfigBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
