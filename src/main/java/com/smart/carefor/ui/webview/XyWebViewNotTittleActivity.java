/*
 * Shows a web page full screen without a title bar, using a toolbar view only to keep content
 * clear of the status bar. start puts the URL into the intent, and initView reads it back, wires
 * the JS bridge handler, configures the web view and loads the page. Image uploads the page
 * requests go out to a system picker, and onActivityResult returns the pick to the pending
 * callback. Back steps through page history before closing, and the web view is destroyed with the
 * activity.
 */
package com.smart.carefor.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.gyf.immersionbar.ImmersionBar;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.jsbridge.BridgeFuncName;
import com.smart.carefor.jsbridge.MainBridgeHandler;
import com.smart.carefor.utils.LogeUtils;

import java.util.HashMap;

/**
 * 无顶部标题栏
 */

public class XyWebViewNotTittleActivity extends AppActivity {
    /**
     * Bound from the toolbar id and passed to ImmersionBar so the layout leaves room for the
     * status bar.
     */
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.bwv_all)
    public BridgeWebView bridgeWebView;
    private MainBridgeHandler mainBridgeHandler;
    String url;

    /**
     * Single-Uri callback from the older openFileChooser entry points; it is nulled after one
     * delivery.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Uri-array callback from onShowFileChooser; it is nulled after one delivery so a later result
     * never reaches a finished request.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code shared by the picker launch and the check in onActivityResult.
     */
    private int FILECHOOSER_RESULTCODE = 4;

    /**
     * Only a "url" extra is passed, and initView reads the same key.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, XyWebViewNotTittleActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_no_title;
    }


    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, toolbar);
        url = getIntent().getStringExtra("url");
        // With no URL the method returns before any setup, so the page never loads and the bridge
        // handler stays null.
        if (TextUtils.isEmpty(url)) {
            toast("路径错误");
            return;
        }
        LogeUtils.e("webViewUrl:" + url);
        // Debugging is switched on only for debuggable builds; otherwise the setting is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Registering the base function names and installing the handler as the default before
        // loadUrl means calls from the first page are answered.
        mainBridgeHandler = new MainBridgeHandler(this, bridgeWebView);
        mainBridgeHandler.addBridgeFuncNames(BridgeFuncName.BaseBridgeFuncName);
        // 设置交互的入口
        bridgeWebView.setDefaultHandler(mainBridgeHandler);
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bridgeWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        bridgeWebView.getSettings().setBlockNetworkImage(false);
        bridgeWebView.getSettings().setAllowFileAccess(true);
        // 自适应屏幕大小
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);
        bridgeWebView.getSettings().setUseWideViewPort(true);
        // Text zoom is pinned to 100 so system font scaling does not resize page text.
        bridgeWebView.getSettings().setTextZoom(100);
        bridgeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        bridgeWebView.getSettings().setAppCacheEnabled(true);
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        // The " gxyx" suffix is added to the stock agent, so the page's requests and
        // navigator.userAgent both carry it.
        String ua = bridgeWebView.getSettings().getUserAgentString() + " gxyx";
        bridgeWebView.getSettings().setUserAgentString(ua);
        LogeUtils.e("UserAgentString:"+bridgeWebView.getSettings().getUserAgentString());
        bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The overrides only call super, and BridgeWebViewClient itself processes bridge messages,
        // so dropping those calls would stop the bridge.
        bridgeWebView.setWebViewClient(new BridgeWebViewClient(bridgeWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
        bridgeWebView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
            }

            // Hidden callbacks used by older WebView builds, hence no @Override; each overload
            // keeps the single-Uri callback and opens the picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }


            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessage = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        // An empty map adds no extra headers to the first request.
        bridgeWebView.loadUrl(url, new HashMap<>());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Requests any openable image through a chooser and ignores the accept type the page asked
     * for.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // The result is computed once and shared by both paths: a cancel gives null to each,
            // and a success gives the picked Uri, wrapped in a one-element array for the newer
            // path.
            Uri result = resultCode == RESULT_OK ? intent.getData() : null;
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                Uri[] uris = result == null ? null : new Uri[]{result};
                uploadMessage.onReceiveValue(uris);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super so its native resources do not outlive the screen.
        bridgeWebView.destroy();
    }

    // 页面返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops web history, and only when none is left does the default handling close
        // the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
