/*
 * Holds one shop browser for the whole process in static fields, made on the first call and built
 * on a MutableContextWrapper. Each later call swaps the wrapper's base to the new caller's
 * context, so the browser works with the screen that takes it instead of the first one.
 */
package com.smart.carefor.ui.shop.yz;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * Keeps one shop browser for the shop tab, so a page it holds is shown again when the tab comes
 * back. The browser's context is pointed at the screen that takes it.
 */
public final class WebViewPreloadManager {

    /** The kept browser. */
    public static final class Entry {
        public final YouzanBrowser webView;

        Entry(YouzanBrowser webView) {
            this.webView = webView;
        }
    }

    /**
     * Set together with sContext on the first call and never cleared here, so every caller gets
     * the same browser.
     */
    private static YouzanBrowser sWebView;
    private static MutableContextWrapper sContext;

    private WebViewPreloadManager() {
    }

    /** The kept browser, made on first use; url is the page the caller will load in it. */
    public static Entry getWebView(Context context, String url) {
        if (sWebView == null) {
            // The wrapper and not the context itself goes into the browser, because only a
            // wrapper's base can be changed afterwards.
            sContext = new MutableContextWrapper(context);
            sWebView = new YouzanBrowser(sContext);
        } else {
            // Repoints the existing browser at this caller's context without rebuilding it, so its
            // loaded page stays.
            sContext.setBaseContext(context);
        }
        // Each call makes a new Entry, but every Entry holds the same browser.
        return new Entry(sWebView);
    }
}
