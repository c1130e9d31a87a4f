/*
 * Gives a shop fragment one browser, taken from its root view in initView, used to step back
 * through pages, and detached from its parent when the view goes away. Subclasses supply the view
 * id, or override createWebView to hand in a browser made elsewhere.
 */
package com.smart.carefor.ui.shop.yz;

import android.view.View;

import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppFragment;
import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * A fragment around one shop browser. The browser is the view with {@link #getWebViewId()} in the
 * layout, or the one {@link #createWebView(View)} makes; it is ready before onViewCreated of a
 * subclass goes on past its super call.
 */
public abstract class WebViewFragment extends AppFragment<AppActivity> {

    /**
     * Null until initView runs; also null when createWebView finds no view with the id.
     */
    private YouzanBrowser mWebView;

    protected abstract int getWebViewId();

    /** The browser of this fragment, found in the layout by default. */
    protected YouzanBrowser createWebView(View view) {
        return view.findViewById(getWebViewId());
    }

    public YouzanBrowser getWebView() {
        return mWebView;
    }

    /** True when the page went back and the tap is used. */
    public boolean onBackPressed() {
        // Returns false while no browser exists, so the caller's usual back handling runs.
        return mWebView != null && mWebView.pageGoBack();
    }

    @Override
    protected void initView() {
        // getView() is null until the fragment's view exists, so this depends on initView being
        // called after that; with a null view the default createWebView throws.
        mWebView = createWebView(getView());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // Android refuses to add a view that still has a parent, so detaching here lets the same
        // browser object be placed in another layout later.
        if (mWebView != null && mWebView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        super.onDestroyView();
    }
}
