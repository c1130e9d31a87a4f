// A working replacement of com.hjq.base.BaseFragment: inflates the fragment's layout and binds its views once, then runs
// initView/initData; the root view and bindings last until it is detached (a new onCreateView gets the same root).
package com.hjq.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;
import com.hjq.base.action.ResourcesAction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements ActivityAction, ResourcesAction, HandlerAction, ClickAction, BundleAction, KeyboardAction {

    private A mActivity;
    private View mRootView;
    private Unbinder mUnbinder;
    private boolean mLoading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mRootView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        } else if (mRootView != null && mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mLoading) {
            mLoading = true;
            initFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLoading = false;
        removeCallbacks();
    }

    protected void initFragment() {
        initView();
        initData();
    }

    /** True once initView/initData have run. */
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public View getView() {
        return mRootView;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    /** The hosting activity for callers that need a lifecycle-bound Activity. */
    public A getLifecycleActivity() {
        return mActivity;
    }

    public Application getApplication() {
        return mActivity == null ? null : mActivity.getApplication();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    public <V extends View> V findViewById(int id) {
        return mRootView == null ? null : (V) mRootView.findViewById(id);
    }

    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    @Override
    public void startActivity(Class<? extends android.app.Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void startActivityForResult(Class<? extends android.app.Activity> clazz, BaseActivity.OnActivityCallback callback) {
        getAttachActivity().startActivityForResult(clazz, callback);
    }

    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        getAttachActivity().startActivityForResult(intent, null, callback);
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
