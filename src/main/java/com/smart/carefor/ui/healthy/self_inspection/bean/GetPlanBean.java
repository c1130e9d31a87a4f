/*
 * Serializable holder for a show flag and a status string.
 */
package com.smart.carefor.ui.healthy.self_inspection.bean;

import java.io.Serializable;

public class GetPlanBean implements Serializable {
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean show;
    private String status;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
