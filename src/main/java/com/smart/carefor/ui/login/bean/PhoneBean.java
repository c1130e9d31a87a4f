package com.smart.carefor.ui.login.bean;

/**
 * 客服电话
 */
public class PhoneBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
