/*
 * A WebView that applies fixed settings when constructed and exposes a JavaScript bridge named
 * android. It gates loadUrl and link navigation through verifyDomain and the system repository's
 * isEnable. Page events from its chrome and view clients go to an optional
 * SmartHtmlWebViewCallback, and links to a new address are handed to that callback instead of
 * loading in place. The bridge captures loadEnable and the JS callback when built, so both setters
 * rebuild it and should run before a page loads. onResume and onDestory call page-side JavaScript
 * functions of matching names.
 */
package com.smart.domain.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.smart.domain.Source;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartHtmlWebView extends WebView {

    /**
     * Null until setmHtmlWebViewCallback runs. Every use below checks for null, so page events
     * before then are dropped.
     */
    private SmartHtmlWebViewCallback mHtmlWebViewCallback;
    /**
     * Passed into each bridge as it is built. setSmartJavascriptCallback stores it and rebuilds
     * the bridge so the new value takes effect.
     */
    private SmartWebJavascriptInterface.SmartJavascriptCallback smartJavascriptCallback;

    public SmartHtmlWebView(Context context) {
        super(context);
        init();
    }

    public SmartHtmlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartHtmlWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SmartHtmlWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from every constructor, before setmHtmlWebViewCallback can be called. The callback
     * checks below therefore see the fields as they are at construction; the bridge built here is
     * built again by the setters once the callbacks are set.
     */
    public void init() {
        // getDir creates the app-private directory if absent; it becomes the geolocation database
        // path below.
        String geolocationDirectory = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        WebSettings webSetting = getSettings();
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setGeolocationDatabasePath(geolocationDirectory);
        // LOAD_NO_CACHE sends each load to the network instead of the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // At construction the callback field is still null, so this stays false and the first
        // bridge forwards nothing.
        boolean loadEnable = false;
        if (mHtmlWebViewCallback != null) {
            loadEnable = mHtmlWebViewCallback.loadUrlEnable();
        }
        // The cast needs the view to be built with an Activity context; any other Context throws
        // ClassCastException here.
        addJavascriptInterface(new SmartWebJavascriptInterface((Activity) getContext(), loadEnable, smartJavascriptCallback), "android");

        setHorizontalScrollBarEnabled(false);//水平不显示小方块
        setVerticalScrollBarEnabled(false); //垂直不显示小方块

        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mHtmlWebViewCallback != null) {
                    mHtmlWebViewCallback.onProgressChanged(view, newProgress);
                }
            }
        });
        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String newUrl;
                // On Lollipop and later the target comes from the request. Otherwise newUrl is the
                // current page address, which then fails the inequality test below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    newUrl = request.getUrl().toString();
                } else {
                    newUrl = getUrl();
                }

                // A rejected address is cancelled without any message, unlike loadUrl, which shows
                // a toast.
                if (!Source.systemRepository.isEnable(newUrl)) {
                    return true;
                }

                // For example, a link from page A to page B goes to onATagClick and the load is
                // cancelled. Reloading A, or any link when no callback is set, falls through to
                // default handling.
                if (newUrl != null && !newUrl.equals(getUrl()) && mHtmlWebViewCallback != null) {
                    mHtmlWebViewCallback.onATagClick(newUrl);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mHtmlWebViewCallback != null) {
                    mHtmlWebViewCallback.onPageStarted(view, url, favicon);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mHtmlWebViewCallback != null) {
                    mHtmlWebViewCallback.onPageFinished(view, url);
                }
                super.onPageFinished(view, url);
            }
        });

        if (mHtmlWebViewCallback != null) {
            mHtmlWebViewCallback.onWebViewInit();
        }
    }

    public SmartHtmlWebViewCallback getmHtmlWebViewCallback() {
        return mHtmlWebViewCallback;
    }

    public void setmHtmlWebViewCallback(SmartHtmlWebViewCallback mHtmlWebViewCallback) {
        this.mHtmlWebViewCallback = mHtmlWebViewCallback;
        // The bridge takes loadEnable and the JS callback when it is built, so it is built again
        // with the ones now set; pages see it from their next load.
        addJavascriptInterface(new SmartWebJavascriptInterface((Activity) getContext(), mHtmlWebViewCallback != null && mHtmlWebViewCallback.loadUrlEnable(), smartJavascriptCallback), "android");
    }

    public void setSmartJavascriptCallback(SmartWebJavascriptInterface.SmartJavascriptCallback smartJavascriptCallback) {
        this.smartJavascriptCallback = smartJavascriptCallback;
        // Passes the current page-event callback back in only to rebuild the bridge with the new
        // JS callback. If none is set yet, the rebuilt bridge gets loadEnable false.
        setmHtmlWebViewCallback(mHtmlWebViewCallback);
    }

    public void syncCookie(String url, String cookie) {
        try {
            // CookieSyncManager.getInstance throws unless createInstance ran first. sync pushes
            // the stored cookie out to persistent storage.
            CookieSyncManager.createInstance(getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        // Both checks must pass. If either fails, a short toast is shown and nothing loads.
        if (verifyDomain(url) && Source.systemRepository.isEnable(url)) {
            super.loadUrl(url);
        } else {
            Toast.makeText(getContext(), "无效的页面地址", Toast.LENGTH_SHORT).show();
        }
    }

    public void loadUrl(String url, List<String> cookies) {
        // Each cookie is set for url before the load so that the first request carries it. A null
        // list throws here.
        for (String cookie : cookies) {
            syncCookie(url, cookie);
        }
        loadUrl(url);
    }

    /**
     * 验证域名是否正确
     *
     * @param url 验证正确
     * @return
     */
    public static boolean verifyDomain(String url) {
        Pattern pattern = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+(\\?{0,1}(([A-Za-z0-9-~]+\\={0,1})([A-Za-z0-9-~]*)\\&{0,1})*)$");
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the page's own onResume function after the WebView resumes; the result is ignored.
        evaluateJavascript("javascript:onResume()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void onDestory() {
        // Only calls the page's onDestroy function; the WebView itself is not destroyed here.
        evaluateJavascript("javascript:onDestroy()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }
}
