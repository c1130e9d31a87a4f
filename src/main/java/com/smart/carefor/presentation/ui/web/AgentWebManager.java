/*
 * Builds AgentWeb pages inside a given parent view, with a loading indicator and the app's JS
 * bridge registered under the same name WebX5Manager uses. getDefaultWebLoading makes a spinner
 * indicator for the caller to pass to getDefault.
 */
package com.smart.carefor.presentation.ui.web;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.BaseIndicatorView;

/**
 * AgentWeb pages with the app's JS bridge.
 */
public class AgentWebManager {

    /** The page set up here takes the place of any the parent held (a row bound again). */
    public static AgentWeb getDefault(Activity activity, ViewGroup parent, String url,
                                      AndroidJavascriptInterface.AndroidJavascriptCallback callback,
                                      BaseIndicatorView indicator) {
        // The bridge is built enabled, and the caller's callback receives the page's calls.
        AndroidJavascriptInterface bridge = new AndroidJavascriptInterface(activity, true);
        bridge.setAndroidJavaCallback(callback);
        // This must run before AgentWeb adds its own view, or the new page would sit beside the
        // old ones in the parent.
        parent.removeAllViews();
        return AgentWeb.with(activity)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setCustomIndicator(indicator)
                .addJavascriptInterface(WebX5Manager.BRIDGE, bridge)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /** A spinner shown while the page loads. */
    public static BaseIndicatorView getDefaultWebLoading(Activity activity) {
        BaseIndicatorView indicator = new BaseIndicatorView(activity);
        indicator.addView(new ProgressBar(activity));
        return indicator;
    }
}
