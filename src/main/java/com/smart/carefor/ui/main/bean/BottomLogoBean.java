package com.smart.carefor.ui.main.bean;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class BottomLogoBean implements Serializable {
    private boolean enabled;
    private int source;
    private String logo;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
