/*
 * Shows the About screen: start launches it, and initView sets the title to "关于" and lets
 * ImmersionBar fit the title bar below the status bar. initData and initEvent do nothing.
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
 * 关于：
 */

public class AboutAppActivity extends AppActivity {
    @BindView(R.id.toolbar)
    TitleBar mToolbar;//标题栏


    /**
     * Starts the activity from whatever context the caller passes, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("关于");
        // ImmersionBar adjusts the toolbar so its content clears the status bar.
        ImmersionBar.setTitleBar(this ,  mToolbar );//沉浸状态栏

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
