/*
 * Three fields with getters only; status is a primitive boolean, so it reads false unless filled.
 */
package com.smart.carefor.ui.login.bean;

/**
 * 客服电话：号码、是否展示、工作时间
 */
public class PhoneBean {
    private String phone;
    private boolean status;
    private String work;

    public String getPhone() {
        return phone;
    }

    public boolean isStatus() {
        return status;
    }

    public String getWork() {
        return work;
    }
}
