package com.smart.carefor.ui.login.bean;

/**
 * 客服电话
 */
public class PhoneBean {
    private String phone;
    /** Whether the hotline is shown. */
    private boolean status;
    /** Working hours of the hotline. */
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
