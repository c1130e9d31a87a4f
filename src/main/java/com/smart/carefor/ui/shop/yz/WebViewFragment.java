package com.smart.carefor.ui.shop.yz;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * A fragment that shows the shop in a YouzanBrowser: the browser is the view getWebViewId names
 * in the layout, or, with -1, the one createWebView returns.
 */
public abstract class WebViewFragment extends Fragment {

    private YouzanBrowser mWebView;

    @LayoutRes
    protected abstract int getLayoutId();

    /** The browser's id in the layout, or -1 when createWebView supplies it. */
    protected abstract int getWebViewId();

    protected YouzanBrowser createWebView(View view) {
        return new YouzanBrowser(view.getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mWebView = getWebViewId() == -1 ? createWebView(view) : view.findViewById(getWebViewId());
        return view;
    }

    public YouzanBrowser getWebView() {
        return mWebView;
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    /** True when the page went back, so the screen stays. */
    public boolean onBackPressed() {
        return mWebView != null && mWebView.pageGoBack();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null && mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        super.onDestroyView();
    }
}
