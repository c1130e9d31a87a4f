/*
 * Bridge object that page JavaScript calls by name to drive the host screen; SmartHtmlWebView
 * installs it as android. Each exposed method does nothing unless enable was true at construction
 * and a callback was given. In that case it posts the matching SmartJavascriptCallback method to
 * the Activity's UI thread, because bridge calls arrive on a WebView background thread. enable and
 * the callback are fixed per instance, so changing either means building and installing a new one.
 */
package com.smart.domain.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class SmartWebJavascriptInterface {

    /**
     * Used only to reach runOnUiThread. If it is null while enable and a callback are set, the
     * first bridge call throws.
     */
    private Activity context;
    /**
     * Fixed at construction; false makes every bridge method a no-op.
     */
    private boolean enable;
    private SmartJavascriptCallback androidJavaCallback;

    public SmartWebJavascriptInterface(Activity context, boolean enable, SmartJavascriptCallback androidJavaCallback) {
        this.context = context;
        this.enable = enable;
        this.androidJavaCallback = androidJavaCallback;
    }

    /**
     * The annotation exposes this method to page script. title is final so the posted lambda can
     * capture it.
     */
    @JavascriptInterface
    public void setTitle(final String title) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onSetTitle(title));
        }
    }

    @JavascriptInterface
    public void showHud() {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onShowHud());
        }
    }

    @JavascriptInterface
    public void dismissHud() {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onDismissHud());
        }
    }

    @JavascriptInterface
    public void showMessage(final String message) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onShowMessage(message));
        }
    }


    /**
     * data is passed through unparsed; its meaning is left to onFinish.
     */
    @JavascriptInterface
    public void finish(final String data) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onFinish(data));
        }
    }


    /**
     * The script-side argument reaches the callback as onStartPage's pageId.
     */
    @JavascriptInterface
    public void startPage(final String message) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onStartPage(message));
        }
    }

    @JavascriptInterface
    public void showToast(final String message) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onShowToast(message));
        }
    }

    @JavascriptInterface
    public void hiddenNavbar() {

        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onHiddenNavbar());
        }
    }

    @JavascriptInterface
    public void showNavbar() {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onShowNavbar());
        }
    }

    /**
     * Script calls startProdList, and the host receives it as onStartProductList.
     */
    @JavascriptInterface
    public void startProdList() {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onStartProductList());
        }
    }

    /**
     * Script numbers arrive converted to long; articleId is effectively final, so the lambda can
     * capture it.
     */
    @JavascriptInterface
    public void startArticle(long articleId) {
        if (enable && enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onStartArticle(articleId));
        }
    }


    @JavascriptInterface
    public void startPreview(final String data) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onStartPreview(data));
        }
    }

    @JavascriptInterface
    public void startChat(final String data) {
        if (enable) {
            if (androidJavaCallback != null)
                context.runOnUiThread(() -> androidJavaCallback.onStartChat(data));
        }
    }


    /**
     * Host-side receiver with one method for each bridge method; every call reaches it on the UI
     * thread through runOnUiThread.
     */
    public interface SmartJavascriptCallback {

        void onSetTitle(String title);

        void onShowHud();

        void onDismissHud();

        void onShowMessage(String message);

        void onFinish(String data);

        void onStartProductList();

        void onStartPage(String pageId);

        void onShowToast(String message);

        void onHiddenNavbar();

        void onShowNavbar();

        void onStartArticle(long articleId);

        void onStartPreview(String data);

        void onStartChat(String text);
    }
}
