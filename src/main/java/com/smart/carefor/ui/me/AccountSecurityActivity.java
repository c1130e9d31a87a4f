/*
 * Shows the account and security screen: start launches it, and initView sets the title to "账号与安全"
 * and fits the title bar below the status bar. The data and event hooks are empty.
 */
package com.smart.carefor.ui.me;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;

/**
 * 账号与安全
 */

public class AccountSecurityActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;//标题栏

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
        // The title is set in code, so it overrides any title in the layout.
        mToolbar.setTitle("账号与安全");
        ImmersionBar.setTitleBar(this ,  mToolbar );//沉浸状态栏
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
