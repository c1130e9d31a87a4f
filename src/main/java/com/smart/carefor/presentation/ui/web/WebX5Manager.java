/*
 * Each me call makes a new manager, so a listener and a bridge belong to that one manager's
 * configWeb call. configWeb turns on the settings and makes an AndroidJavascriptInterface tied to
 * the view and the callback, then registers it as BRIDGE. It installs a client that tells the
 * listener whenever a page finishes and loads the url if one is given. The listener may be set
 * after configWeb, since the client reads the field each time a page finishes;
 * getJavascriptInterface returns null until configWeb runs.
 */
package com.smart.carefor.presentation.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

/**
 * Sets a web view up for the app's pages: JavaScript and storage on, the app's JS bridge under
 * the name "android" (its calls answered only when enabled), and a listener told when a page
 * has loaded.
 */
public class WebX5Manager {

    /** The name the pages call the bridge by. */
    public static final String BRIDGE = "android";

    private final boolean enable;
    private WebViewLoadListener webViewLoadListener;
    private AndroidJavascriptInterface javascriptInterface;

    public interface WebViewLoadListener {
        void onPageFinish();
    }

    private WebX5Manager(boolean enable) {
        this.enable = enable;
    }

    public static WebX5Manager me(boolean enable) {
        return new WebX5Manager(enable);
    }

    public void setWebViewLoadListener(WebViewLoadListener listener) {
        webViewLoadListener = listener;
    }

    public AndroidJavascriptInterface getJavascriptInterface() {
        return javascriptInterface;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void configWeb(WebView webView, Activity activity, String url, AndroidJavascriptInterface.AndroidJavascriptCallback callback) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits pages laid out for a wider screen into the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        javascriptInterface = new AndroidJavascriptInterface(activity, enable);
        javascriptInterface.setWebView(webView);
        javascriptInterface.setAndroidJavaCallback(callback);
        webView.addJavascriptInterface(javascriptInterface, BRIDGE);
        webView.setWebViewClient(new WebViewClient() {
            // onPageFinished can fire more than once for one load, for example on redirects, so
            // the listener may be told more than once.
            @Override
            public void onPageFinished(android.webkit.WebView view, String finished) {
                if (webViewLoadListener != null) {
                    webViewLoadListener.onPageFinish();
                }
            }
        });
        // With a null url the view is only set up, and the caller loads a page later.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
