package com.smart.carefor.ui.shop.yz;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.youzan.androidsdk.basic.YouzanBrowser;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one shop browser per address: the first request makes it and starts loading the page,
 * later requests get the same browser back (moved to the asking screen's context).
 */
public final class WebViewPreloadManager {

    public static final class PreloadedWebView {
        public final YouzanBrowser webView;
        public final String url;
        private final MutableContextWrapper context;

        PreloadedWebView(YouzanBrowser webView, String url, MutableContextWrapper context) {
            this.webView = webView;
            this.url = url;
            this.context = context;
        }
    }

    private static final Map<String, PreloadedWebView> CACHE = new HashMap<>();

    private WebViewPreloadManager() {
    }

    public static PreloadedWebView getWebView(Context context, String url) {
        PreloadedWebView holder = CACHE.get(url);
        if (holder == null) {
            MutableContextWrapper wrapper = new MutableContextWrapper(context);
            YouzanBrowser browser = new YouzanBrowser(wrapper);
            browser.loadUrl(url);
            holder = new PreloadedWebView(browser, url, wrapper);
            CACHE.put(url, holder);
        } else {
            holder.context.setBaseContext(context);
        }
        return holder;
    }

    public static void clear() {
        CACHE.clear();
    }
}
