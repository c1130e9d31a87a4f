/*
 * Builds a plain WebView in code as the whole content of a screen locked to landscape. It loads
 * the intent's address with script, DOM storage and media playback without a tap. Back steps
 * through the page history before it leaves the screen. The view is destroyed with the activity.
 * Only start can supply the address, because the extra key is private.
 */
package com.smart.carefor.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page shown full screen in landscape (the bridge's JUMP_PHONE_LANDSCAPE, for video pages).
 */
public final class LandscapeWebViewActivity extends AppCompatActivity {

    private static final String INTENT_KEY_URL = "url";
    private WebView mWebView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LandscapeWebViewActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a context that is not an
        // activity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SENSOR_LANDSCAPE follows the sensor between the two landscape sides but never turns to
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        mWebView = new WebView(this);
        setContentView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets media start playing on load; without this the page would wait for a user gesture.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A default WebViewClient keeps navigation to links inside this view instead of passing
        // them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        // With no extra the view stays blank instead of loading null.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only after the page history is used up.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // destroy frees the WebView's resources; it runs before super.onDestroy, while the
            // view still exists.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
