/*
 * A reason string paired with a select flag that starts false and belongs to this object alone.
 */
package com.smart.carefor.ui.order.bean;

/**
 * One cancel or refund reason offered by the server.
 */
public class ReasonBean {
    private String reason;
    /**
     * Starts false; nothing here clears the other reasons when one is set, so a single choice must
     * be kept by the caller.
     */
    private boolean select;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
