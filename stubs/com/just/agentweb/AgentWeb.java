// A working replacement of AgentWeb on android.webkit.WebView: with(activity), the parent it
// goes in, an indicator shown while the page loads, JS interfaces, then go(url).
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return mWebView;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private BaseIndicatorView mIndicator;
        private final Map<String, Object> mJs = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            mIndicator = indicator;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mJs.put(name, object);
            return this;
        }

        /**
         * Both only return this builder; in AgentWeb they return a PreAgentWeb, on which go(url)
         * is then called.
         */
        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            for (Map.Entry<String, Object> e : mJs.entrySet()) {
                webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
            // With no custom indicator nothing shows load progress; AgentWeb's builder also offers
            // a default progress bar through useDefaultIndicator.
            BaseIndicatorView indicator = mIndicator;
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (indicator != null) {
                        indicator.show();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (indicator != null) {
                        indicator.hide();
                    }
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (indicator != null) {
                        indicator.setProgress(newProgress);
                    }
                }
            });
            if (mParent != null) {
                mParent.addView(webView, mParams != null ? mParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (indicator != null) {
                    mParent.addView(indicator, indicator.offerLayoutParams());
                }
            }
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
