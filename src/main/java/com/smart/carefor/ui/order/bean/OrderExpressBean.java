/*
 * Stores two strings as raw text; parsing them is left to callers.
 */
package com.smart.carefor.ui.order.bean;

/**
 * One tracking record of an order: the carrier's answer as JSON text, in the new form (callbackResult) or the old one (result).
 */
public class OrderExpressBean {
    /**
     * Either field may be null; a reader picks the one that is set.
     */
    private String callbackResult;
    private String result;

    public String getCallbackResult() {
        return callbackResult;
    }

    public void setCallbackResult(String callbackResult) {
        this.callbackResult = callbackResult;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
