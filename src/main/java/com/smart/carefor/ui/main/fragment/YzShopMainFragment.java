/*
 * Shows the main shop page in a YouzanBrowser taken from WebViewPreloadManager and moved into this
 * fragment's webview_container, then loads the "url" argument or WebUrl.URL_YZ_SHOP_MAIN with
 * caching off. A custom WebViewClient fades a loading overlay in when a page starts and out when
 * it finishes or fails. The same client opens youzan.com links that are not the homepage in
 * YouzanActivity. Browser events from the SDK are subscribed in setupYouzan: file choosing goes
 * through startActivityForResult and comes back in onActivityResult, and shares become a
 * plain-text send intent. A static field keeps the latest instance reachable until it is
 * destroyed.
 */
package com.smart.carefor.ui.main.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.ui.shop.yz.WebViewFragment;
import com.smart.carefor.ui.shop.yz.WebViewPreloadManager;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.LogeUtils;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public class YzShopMainFragment extends WebViewFragment {
    /**
     * Holds the instance most recently created by newInstance until that instance is destroyed.
     */
    public static YzShopMainFragment mYouzanFragment;
    /**
     * The browser returned by getWebView, assigned in setupViews; setupYouzan, the cache setting
     * and onActivityResult all dereference it, so setupViews must run first.
     */
    private YouzanBrowser mView;
    /**
     * Compared against "reused" in setupViews to decide whether the reflective wrapper reset is
     * attempted.
     */
    private String webViewReuseState = "unknown";
    
    // 简化的加载动画容器
    private FrameLayout mLoadingContainer;
    
    // 加载状态跟踪
    private boolean isPageLoading = false;

    /**
     * Returns a new instance on every call. No arguments are set here, so the "url" lookup
     * in onViewCreated falls back to the main shop address.
     */
    public static YzShopMainFragment newInstance() {
        mYouzanFragment = new YzShopMainFragment();
        return mYouzanFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class's own view setup runs before this fragment looks up its overlay and
        // browser.
        super.onViewCreated(view, savedInstanceState);
        
        // 初始化加载动画容器
        mLoadingContainer = view.findViewById(R.id.loading_container);
        
        // Enable WebView remote debugging in debuggable builds only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // This switch is process-wide, so it covers every WebView in the app; the guard limits
            // it to API 19 and later and to builds carrying the debuggable flag.
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
        }
        
        // Setup webview
        setupViews(view);
        
        // Setup webview event
        setupYouzan();
        
        // 不使用缓存
        mView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        
        String passedUrl = getArguments() != null ? getArguments().getString("url") : null;
        // A missing or empty "url" argument falls back to the main shop address; createWebView
        // makes the same choice, so the preloaded browser and the page loaded here agree on the
        // URL.
        String url = TextUtils.isEmpty(passedUrl)? WebUrl.URL_YZ_SHOP_MAIN : passedUrl;
        
        // 显示加载动画并开始加载
        showLoading();
        // showLoading has already set isPageLoading, so the onPageStarted callback for this same
        // load does not restart the fade-in.
        mView.loadUrl(url);
    }

    private void setupViews(View view) {
        mView = getWebView();
        // The wrapper reset is attempted only when webViewReuseState equals "reused"; otherwise
        // the client below is set directly.
        if ("reused".equals(webViewReuseState)) {
            resetInternalClientWrappersIfSupported();
        }
        // Replaces the browser's current client with this fragment's one, which drives the overlay
        // and the link routing.
        mView.setWebViewClient(createFragmentWebViewClient());
    }
    
    /**
     * Create a WebViewClient that drives the loading animation and handles url jumps
     */
    private WebViewClient createFragmentWebViewClient() {
        return new WebViewClient() {
                // Any certificate error cancels the load rather than proceeding, so a page with a
                // bad certificate is not shown.
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时取消加载
                    handler.cancel();
                }
                
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Fires for each navigation loaded in this view, so the overlay comes back for
                    // every new page.
                    showLoading(); // 页面开始加载时显示动画
                }
                
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoading(); // 页面加载完成时隐藏动画
                }
                
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Both error callbacks hide the overlay, so a failure reported through either
                    // API variant does not leave it on screen.
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    hideLoading(); // 加载出错时也隐藏动画
                }
                
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // A null request or URL goes straight to the default handling; every path in
                    // this method returns the default response, so no request is replaced.
                    if(request==null||request.getUrl()==null) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    String requestUrl = request.getUrl().toString();
                    if (requestUrl.contains("data.json")) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    return super.shouldInterceptRequest(view, request);
                }
                
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // The request-based callback also fires for failed subresources, so one broken
                    // resource can hide the overlay before the page itself finishes.
                    super.onReceivedError(view, request, error);
                    hideLoading(); // 新版本错误处理也要隐藏动画
                }
                
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return handleUrlJump(view, url);
                }
                
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Converts the request's Uri to a string so both API variants share
                    // handleUrlJump.
                    String url = request.getUrl().toString();
                    return handleUrlJump(view, url);
                }
                
                private boolean handleUrlJump(WebView view, String url) {
                    // App schemes, tel: and mailto: return false, leaving the load to the WebView
                    // instead of opening YouzanActivity.
                    if (url.startsWith("youzan://") || url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("tel:") || url.startsWith("mailto:")) {
                        return false;
                    }
                    // For example, a goods page on youzan.com whose URL lacks "homepage" opens in
                    // YouzanActivity and true stops this view loading it; a URL containing
                    // "homepage" returns false and stays here.
                    if(url!=null&&Common.strContains(url, "youzan.com")&&!Common.strContains(url,"homepage")){
                        LogeUtils.e("ZHL;url:",url);
                        YouzanActivity.start(getLifecycleActivity(),url);
                        return true;
                    }
                    return false;
                }
            };
    }

    private void setupYouzan() {
        // The mobile-check handler has no overridden behaviour and is registered as is.
        mView.subscribe(new AbsCheckAuthMobileEvent() {
        });

        // Login authorization
        mView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean needLogin) {
               // Only logs whether login is needed; no login screen is started here.
               LogeUtils.e("GXYX","needLogin:"+needLogin);
            }
        });

        mView.subscribe(new AbsCheckAuthMobileEvent() {
        });

        // 选择器并提供能力让用户选择和上传文件
        mView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent fileChooserParams, int requestCode) throws ActivityNotFoundException {
                // The SDK supplies both the chooser intent and its request code; the result
                // returns through onActivityResult, where any code other than CODE_REQUEST_LOGIN
                // is handed to receiveFile.
                startActivityForResult(fileChooserParams, requestCode);
            }
        });

        mView.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
            }
        });

        // 处理分享
        mView.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel shareModel) {
                // Description and link are joined with no separator, so desc "Tea set" and link
                // "L" give "Tea setL"; the title goes into EXTRA_SUBJECT.
                String text = shareModel.getDesc() + shareModel.getLink();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.putExtra(Intent.EXTRA_SUBJECT, shareModel.getTitle());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        // 当支付完成后会收到此事件
        mView.subscribe(new AbsPaymentFinishedEvent() {
            @Override
            public void call(Context context, TradePayFinishedModel payFinishedModel) {
            }
        });

    }



    @Override
    protected YouzanBrowser createWebView(View view) {
        // Picks the preloaded browser for this activity and URL, detaches it from any earlier
        // parent because a view can have only one parent and addView throws otherwise, then
        // attaches it to webview_container at full size.
        FrameLayout container = view.findViewById(R.id.webview_container);
        String urlString = getArguments() != null ? getArguments().getString("url") : null;
        String url = TextUtils.isEmpty(urlString)? WebUrl.URL_YZ_SHOP_MAIN : urlString;
        // 使用预加载的 WebView
        YouzanBrowser webView = WebViewPreloadManager.getWebView(getLifecycleActivity(), url).webView;
        
        // 从可能的旧容器中移除，准备添加到当前的 webview_container
        // 支持 FrameLayout 和其他类型的 ViewGroup 父容器
        if (webView.getParent() instanceof FrameLayout) {
            ((FrameLayout) webView.getParent()).removeView(webView);
        } else if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } 
        
        // 将 WebView 添加到当前容器
        container.addView(webView, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));

        // Returned already attached to the container.
        return webView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yz_shop_main;
    }

    @Override
    protected int getWebViewId() {
        return -1;
    }

    @Override
    public boolean onBackPressed() {
        // Passes the browser's pageGoBack result straight back to whoever calls onBackPressed.
        return getWebView().pageGoBack();
    }

    // Login
    private static final int CODE_REQUEST_LOGIN = 0x1000;
    
    /**
     * 显示加载动画 - 简化版本
     */
    private void showLoading() {
        // Does nothing while the activity is gone or finishing, so no animation starts on a screen
        // being torn down.
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing()) {
            return;
        }
        
        // With isPageLoading already true a second call leaves the running fade-in alone;
        // otherwise alpha is reset to 0 and animated to 1 over 300 ms.
        if (mLoadingContainer != null && !isPageLoading) {
            isPageLoading = true;
            mLoadingContainer.setVisibility(View.VISIBLE);
            // 简单的淡入动画
            mLoadingContainer.setAlpha(0f);
            mLoadingContainer.animate()
                .alpha(1f)
                .setDuration(300)
                .start();
        }
    }
    
    /**
     * 隐藏加载动画 - 简化版本
     */
    private void hideLoading() {
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing()) {
            return;
        }
        
        // Runs only after showLoading set the flag, so repeated finish or error callbacks fade out
        // once.
        if (mLoadingContainer != null && isPageLoading) {
            isPageLoading = false;
            // 简单的淡出动画
            mLoadingContainer.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction(() -> {
                    // onDestroyView can null the field before this end action runs, hence the
                    // check.
                    if (mLoadingContainer != null) {
                        mLoadingContainer.setVisibility(View.GONE);
                    }
                })
                .start();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理动画资源
        if (mLoadingContainer != null) {
            // Stops any running fade before dropping the reference; later show or hide calls then
            // find null and do nothing.
            mLoadingContainer.animate().cancel();
            mLoadingContainer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points here, so destroying an older instance
        // after newInstance made a newer one keeps the newer one reachable.
        if (mYouzanFragment == this) {
            mYouzanFragment = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login result other than RESULT_OK calls syncNot; every other request code, including
        // the file chooser's, goes to receiveFile with the returned data.
        if (CODE_REQUEST_LOGIN == requestCode) {
            if(resultCode != Activity.RESULT_OK){
                mView.syncNot();
            }
        } else {
            // 通知返回
            mView.receiveFile(requestCode, data);
        }
    }

    /**
     * Attempt to reset internal wrappers using defensive reflection when available.
     */
    private void resetInternalClientWrappersIfSupported() {
        try {
            // getMethod finds only a public resetClientWrappers(Context), inherited ones included;
            // any failure to find or invoke it is swallowed and the browser is left as it was.
            java.lang.reflect.Method m = mView.getClass().getMethod("resetClientWrappers", android.content.Context.class);
            m.invoke(mView, getLifecycleActivity());
        } catch (Exception e) {
            // Ignore if method not available
        }
    }
}
