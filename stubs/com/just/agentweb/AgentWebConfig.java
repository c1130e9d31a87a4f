// A working replacement of AgentWeb's AgentWebConfig on android.webkit's CookieManager.
package com.just.agentweb;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager.getInstance().setCookie(url, cookie);
    }
}
