/*
 * Frames one message with an int cmd, a clientId, a receiverId and a result payload of any type.
 */
package com.smart.carefor.ui.main.bean.websocket;

import java.io.Serializable;

/**
 * Bean of the server's answer; fields as the callers read them.
 */
public class WebBean implements Serializable {
    private int cmd;
    private String clientId;
    private String receiverId;
    /**
     * Declared as Object, so callers must check or cast its runtime type before use; a wrong cast
     * throws ClassCastException, and the payload must itself be Serializable for this bean to
     * serialize.
     */
    private Object result;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
