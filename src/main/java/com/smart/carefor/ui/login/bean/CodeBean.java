/*
 * Exposes uuid through a getter only; nothing here sets it.
 */
package com.smart.carefor.ui.login.bean;

/**
 * 验证码：发送后服务器返回的 uuid，校验时一并提交
 */
public class CodeBean {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
