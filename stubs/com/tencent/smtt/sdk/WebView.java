// A working replacement of the X5 (TBS) WebView on android.webkit.WebView: the constructors the
// callers use; everything else is android.webkit's own.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

/**
 * X5's WebView is a FrameLayout holding its core view; this one is the system WebView itself.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, boolean privateBrowsing) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr);
    }

    /** Each interface object is added under its name. */
    public WebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr);
        if (javaScriptInterfaces != null) {
            for (Map.Entry<String, Object> e : javaScriptInterfaces.entrySet()) {
                addJavascriptInterface(e.getValue(), e.getKey());
            }
        }
    }
}
