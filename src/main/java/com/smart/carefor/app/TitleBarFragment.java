/*
 * Adds title-bar and status-bar handling to AppFragment. When the view is created it finds the
 * title bar and routes its taps to this fragment's TitleBarAction methods. If a subclass turns the
 * status bar on, it also applies an ImmersionBar config and reapplies it on every resume.
 */
package com.smart.carefor.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.smart.carefor.action.TitleBarAction;

/**
 * A fragment with a title bar of its own: wires its taps and, when the fragment asks for it,
 * keeps the status bar above it.
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A>
        implements TitleBarAction {

    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getView is already set by now, so the lookup in getTitleBar can find the bar.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (titleBar != null) {
                // Lets ImmersionBar offset the title bar by the status-bar height so it is not
                // drawn underneath it.
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            // Applied again on resume because another screen may have changed the status bar in
            // the meantime.
            getStatusBarConfig().init();
        }
    }

    /** Off by default: the hosting activity keeps the status bar. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isStatusBarDarkFont() {
        A activity = getAttachActivity();
        // With no activity attached, the font defaults to dark.
        return activity == null || activity.isStatusBarDarkFont();
    }

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Created once and reused; a subclass changes it by overriding createStatusBarConfig.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    public TitleBar getTitleBar() {
        // Looked up once per view and cached. Before the view exists this returns null.
        if (mTitleBar == null && getView() instanceof ViewGroup) {
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a recreated view gets a fresh lookup instead of the old,
        // detached bar.
        mTitleBar = null;
    }
}
