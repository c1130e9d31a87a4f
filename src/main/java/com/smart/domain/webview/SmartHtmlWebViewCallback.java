package com.smart.domain.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * SmartHtmlWebView checks for a null callback before every call, so running without one is
 * allowed.
 */
public interface SmartHtmlWebViewCallback {

    /**
     * 页面进度改变时回调
     *
     * @param view
     * @param progress
     */
    void onProgressChanged(WebView view, int progress);

    /**
     * A标签点击回调
     *
     * @param url
     */
    void onATagClick(String url);

    /**
     * 页面开始加载时回调
     *
     * @param view
     * @param url
     * @param favicon
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * 页面加载完成回调
     *
     * @param view
     * @param url
     */
    void onPageFinished(WebView view, String url);

    /**
     * 页面请求重载监听
     *
     * @param view
     * @param url
     */
    void shouldOverrideUrlLoading(WebView view, String url);


    /**
     * 页面初始化回调
     */
    void onWebViewInit();

    /**
     * Read when the callback is set, to decide whether the JavaScript bridge forwards calls.
     * Values returned later have no effect.
     */
    boolean loadUrlEnable();
}
