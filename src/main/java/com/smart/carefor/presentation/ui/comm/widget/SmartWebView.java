/*
 * Extends the com.tencent.smtt.sdk WebView without adding behaviour: each constructor forwards its
 * arguments unchanged to the matching superclass constructor, so the class works from code or from
 * XML layouts wherever that WebView is used.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class SmartWebView extends WebView {

    public SmartWebView(Context context, boolean privateBrowsing) {
        super(context, privateBrowsing);
    }

    public SmartWebView(Context context) {
        super(context);
    }

    public SmartWebView(Context context, AttributeSet set) {
        super(context, set);
    }

    public SmartWebView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public SmartWebView(Context context, AttributeSet set, int defStyle, boolean isPrivateBrowsingEnable) {
        super(context, set, defStyle, isPrivateBrowsingEnable);
    }

    /**
     * Also passes a map of JavaScript interface objects and the private-browsing flag to the
     * superclass.
     */
    public SmartWebView(Context context, AttributeSet set, int defStyle,
                        Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, set, defStyle, javaScriptInterfaces, privateBrowsing);
    }
}
