/*
 * Carries one reply field, content, a list of shop coupon entries; Gson leaves it null when the
 * key is missing.
 */
package com.smart.carefor.smart_devices.ecological_cabin.bean;

import com.smart.carefor.ui.shop.bean.CouponListBean;

import java.util.List;

/**
 * What the server returns for this device data, as Gson fills it.
 */
public class BamaCouponBean {
    private List<CouponListBean> content;

    public List<CouponListBean> getContent() {
        return content;
    }
}
