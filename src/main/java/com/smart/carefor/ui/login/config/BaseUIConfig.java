/*
 * Subclasses get the activity, its application context and the auth helper as public fields, and
 * configAuthPage applies their layout to the auth page.
 */
package com.smart.carefor.ui.login.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置的基类，init 按类型给出具体配置
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 6：通过XML自定义的授权页
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        // Any type other than 6 returns null, so a caller must check before calling
        // configAuthPage.
        if (type == 6) {
            return new CustomXmlConfig(activity, authHelper);
        }
        return null;
    }

    /**
     * 设置授权页样式
     */
    public abstract void configAuthPage();
}
