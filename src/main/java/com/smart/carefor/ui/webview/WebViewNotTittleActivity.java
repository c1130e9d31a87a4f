/*
 * Hosts a JsBridge WebView that loads a URL passed in by intent and ties the page to native
 * features: picking images, paying through WeChat or Alipay, searching for devices, checking for
 * updates and sharing images. start() puts the URL and a flag into the intent, and initView()
 * reads them, may append ofrom=client, configures the WebView and loads the page. initEvent()
 * subscribes to RxBus events that lead to payment, a GPS-then-permission check before opening the
 * device list, a version check, or a download-and-share of an image. Results go back to the page
 * through WebViewUtils.sendToWebView on resume, after an Alipay payment and when the push status
 * is requested. The field type is written by the MsgEvent handler and parsed later in checkBle, so
 * it must be set before checkGps runs.
 */
package com.smart.carefor.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.demon.rxbus.RxBus;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.jsbridge.BridgeFuncName;
import com.smart.carefor.jsbridge.MainBridgeHandler;
import com.smart.carefor.jsbridge.bean.NativeInteractiveObjectEntity;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.main.MySpecificListActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.VersionUpdateDialog;
import com.smart.carefor.ui.main.api.GetVersionApi;
import com.smart.carefor.ui.main.bean.VersionBean;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.PayResult;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.FileUtil;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.WebViewUtils;
import com.smart.carefor.utils.WebviewKeyboardUtils;
import com.smart.carefor.utils.event.DoPayEvent;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.ShareEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements IWXAPIEventHandler so that onReq and onResp receive WeChat callbacks, but only for
 * intents passed through api.handleIntent with this activity as the handler, as shareImageInfo
 * does.
 */
public class WebViewNotTittleActivity extends AppActivity implements IWXAPIEventHandler {
    @BindView(R.id.bwv_all)
    public BridgeWebView bridgeWebView;
    /**
     * Default handler for bridge calls from the page; it is built in initView with the names in
     * BridgeFuncName.BaseBridgeFuncName.
     */
    private MainBridgeHandler mainBridgeHandler;
    @BindView(R.id.toolbar)
    View toolbar;
    /**
     * Holds the URL as it was actually loaded, after the optional ofrom=client suffix.
     */
    String url;
    /**
     * Pending callback from the older openFileChooser overloads; onActivityResult answers it once
     * and then clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; onActivityResult answers it with a one-element
     * array or null, and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code for the image chooser; 2 is used separately for returning from location
     * settings.
     */
    private int FILECHOOSER_RESULTCODE = 4;

   /**
    * Defaults the check flag to true, so the loaded URL gets ofrom=client unless it already
    * contains it.
    */
   public static void start(Context context, String webViewUrl) {
        start(context,true,webViewUrl);
    }
    /**
     * The bgaming flag travels under the extra key "check"; initView reads it with a default of
     * false.
     */
    public static void start(Context context,boolean bgaming,String webViewUrl) {
        Intent intent = new Intent(context, WebViewNotTittleActivity.class);
        intent.putExtra("url",webViewUrl);
        intent.putExtra("check",bgaming);
        context.startActivity(intent);
    }
    private InsideWebChromeClient mInsideWebChromeClient;
    @BindView(R.id.mFrameLayout)
    public FrameLayout mFrameLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_no_title;
    }

    @Override
    protected void initView() {
        // Called before the WebView is configured, so the keyboard helper is attached to this
        // activity's layout from the start.
        WebviewKeyboardUtils.assistActivity(this);
        ImmersionBar.setTitleBar(this, toolbar);
        url = getIntent().getStringExtra("url");
        boolean checkOfrom = getIntent().getBooleanExtra("check",false);
        // With no URL the method shows an error toast and returns early, so no bridge handler,
        // clients or settings are applied and nothing is loaded.
        if(TextUtils.isEmpty(url)){
            toast("路径错误");
            return;
        }
        // The suffix is joined with & if the URL already has a query, else with ?. For example,
        // page?a=1 becomes page?a=1&ofrom=client and page becomes page?ofrom=client. A URL that
        // already contains ofrom=client anywhere is left unchanged.
        if(checkOfrom&& !url.contains("ofrom=client")){
            if(url.contains("?")){
                url+=("&"+"ofrom=client");
            }else {
                url+=("?"+"ofrom=client");
            }
        }
        LogeUtils.e("webViewUrl:" + url);
        //根据不同系统版本设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is switched on only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // The handler must exist before setDefaultHandler so that bridge calls from the page have
        // a receiver once loading starts.
        mainBridgeHandler = new MainBridgeHandler(this,bridgeWebView);
        mainBridgeHandler.addBridgeFuncNames(BridgeFuncName.BaseBridgeFuncName);
        bridgeWebView.setDefaultHandler(mainBridgeHandler);
        // JavaScript must be on for the bridge script and the page's calls into native code to
        // run.
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bridgeWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        bridgeWebView.getSettings().setBlockNetworkImage(false);
        bridgeWebView.getSettings().setAllowFileAccess(true);
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);
        bridgeWebView.getSettings().setUseWideViewPort(true);
        bridgeWebView.getSettings().setTextZoom(100);//屏蔽手机系统字体改变引起的webview变化

        bridgeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        bridgeWebView.getSettings().setAppCacheEnabled(true);//开启
        // 开启DOM storage API 功能
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        // Appends the marker " gxyx" to the system user agent, so the page can detect that it runs
        // inside this app.
        String ua = bridgeWebView.getSettings().getUserAgentString();
        //应用基于web页面标记
        ua = ua + " gxyx";
        bridgeWebView.getSettings().setUserAgentString(ua);
        LogeUtils.e("UserAgentString:" + bridgeWebView.getSettings().getUserAgentString());
        bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        mInsideWebChromeClient = new InsideWebChromeClient();
        // Only the most recently set WebViewClient receives callbacks, so this client is replaced
        // at the later setWebViewClient and the bridge client below handles navigation.
        InsideWebViewClient mInsideWebViewClient=new InsideWebViewClient();
        bridgeWebView.setWebViewClient(mInsideWebViewClient);
        // Each override calls super first and only logs afterward, so the bridge's own URL
        // handling and script injection stay intact.
        BridgeWebViewClient bridgeWebViewClient = new BridgeWebViewClient(bridgeWebView) {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogeUtils.e("onPageStarted:" + url);
            }

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                LogeUtils.e("onPageFinished:" + url);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogeUtils.e("onReceivedError");
            }
        };
        bridgeWebView.setWebViewClient(bridgeWebViewClient);
        // The chrome client supplies full-screen video handling and file chooser support; without
        // it, file inputs on the page would not open a picker.
        bridgeWebView.setWebChromeClient(mInsideWebChromeClient);
        // Passes an empty header map, so no extra request headers are sent with the first load.
        bridgeWebView.loadUrl(url,new HashMap<String,String>());
    }


    /**
     * Swaps the WebView for a full-screen custom view (for example, video) inside mFrameLayout,
     * and turns file-input requests into an image chooser.
     */
    private class InsideWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is shown at a time; a second request is dismissed at once by
            // telling its callback that it was hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            // The WebView is hidden while the custom view fills mFrameLayout, and it is shown
            // again in onHideCustomView.
            bridgeWebView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible even when no custom view is tracked, so a stray hide
            // call still restores the page.
            bridgeWebView.setVisibility(View.VISIBLE);
            // 隐藏全屏的View 同时将状态设置为竖屏
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // The page's callback is told the view is gone before the reference is cleared, which
            // lets onShowCustomView accept the next full-screen request.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogeUtils.e("newProgress:" + newProgress);
        }

        // 旧版 WebView 的文件选择回调
        public void openFileChooser( ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        /**
         * The acceptType and capture arguments in these overloads are ignored; the chooser always
         * asks for images.
         */
        public void openFileChooser( ValueCallback uploadMsg, String acceptType ) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this activity will answer filePathCallback,
            // which onActivityResult does. fileChooserParams is not read.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

    }
    /**
     * Loads every navigated URL in the same view instead of handing it to another app.
     */
    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            view.loadUrl(urlNewString);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    /**
     * Asks the system for any openable image through a chooser; the result comes back to
     * onActivityResult under FILECHOOSER_RESULTCODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_RESULTCODE);
    }

    /**
     * 文件选择结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // When no callback is pending, for example after it was already answered, the result
            // is ignored.
            if (null == mUploadMessage && null == uploadMessageAboveL) return;
            // Only intent.getData() is read, so a single image is returned even if the picker
            // allowed several. Each callback is nulled after use so that it is answered only once.
            if (resultCode == RESULT_OK) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(intent.getData());
                    mUploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{intent.getData()});
                    uploadMessageAboveL = null;
                }
            } else {
                // On cancel both callbacks receive null, which lets the page's file input be used
                // again.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        }
        // Request code 2 is the return from location settings. Running checkGps again either
        // continues to checkBle if location is now on, or shows the dialog again.
        if(requestCode==2){
            checkGps();
        }
    }
    @Override
    protected void initData() {

    }
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }
    @Override
    protected void initEvent() {
        // Subscriptions are bound to this activity through toObservable(this, ...). Payment way 2
        // goes to WeChat and 3 to Alipay; any other value only shows a toast.
        RxBus.getInstance().toObservable(this, DoPayEvent.class).subscribe(new Consumer<DoPayEvent>() {
            @Override
            public void accept(DoPayEvent event) throws Exception {
                AddOrderBean mOrderBean = event.getAddOrderBean();
                if (mOrderBean.getPaymentWay() == 2) {
                    wxPay(mOrderBean);
                } else if (mOrderBean.getPaymentWay() == 3) {
                    aliPay(mOrderBean);
                } else {
                    com.hjq.toast.ToastUtils.show("暂不支付该方式支付");
                }
            }
        });
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent e) throws Exception {
                // type is stored before checkGps, because checkBle parses it later to choose the
                // device list.
                if (e.getType().equals(StaticEventCode.Type_Smart_Device)) {
                    type = e.getMsg();
                    checkGps();
                }
                if (e.getType().equals(StaticEventCode.Type_VERSION_UPDATE)) {
                   getVersion();
                }
                if (e.getType().equals(StaticEventCode.send_Type_Push)) {
                   Map<String,String> map = new HashMap<>();
                   // The stored push consent value is sent as a string under "status", and 2 is
                   // used when nothing is stored.
                   map.put("status",""+SPUtils.get(SPCode.KEY_AGREE_Jpush,2));
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("GET_PUSH_STATUS", map), bridgeWebView);
                }
            }
        });
        // Share events carry an image URL and a platform name; SavePic downloads the image and
        // then hands it to shareImageInfo.
        RxBus.getInstance().toObservable(this, ShareEvent.class).subscribe(new Consumer<ShareEvent>() {
            @Override
            public void accept(ShareEvent event) throws Exception {
                SavePic(event.getImgUrl(),event.getShowPlatform());
            }
        });
    }
    /**
     * mVersionBean is the last version fetched from the server and is read by showUpdateDialog.
     * isUpdate tells onEnd whether an update dialog was shown.
     */
    VersionBean mVersionBean;
    String type;
    private boolean isUpdate=false;
    private void getVersion() {
        // Reset before each request, so the up-to-date toast in onEnd appears unless onSucceed
        // finds a newer version.
        isUpdate = false;
        EasyHttp.get(this)
                .api(new GetVersionApi().setChannel(Common.GetChannelName(this)))
                .request(new HttpCallback<HttpData<VersionBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VersionBean> data) {
                        if (data != null && data.getData() != null) {
                            mVersionBean = data.getData();
                            // Only a server version code above 85 counts as an update. For
                            // example, 86 opens the dialog, while 85 leads to the up-to-date toast
                            // in onEnd.
                            if (mVersionBean.getVersionCode() > 85) {
                                isUpdate = true;
                                showUpdateDialog();
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (!isUpdate) {
                            com.hjq.toast.ToastUtils.show("当前是最新版本");
                        }
                    }
                });
    }
    /**
     * 显示版本更新对话框
     */
    private void showUpdateDialog() {
        isUpdate = true;
        boolean forceUpdate = false;
        // Only the value 1 makes the update forced; any other value leaves the dialog dismissible.
        if (mVersionBean.getIsForced() == 1) {
            //强制更新
            forceUpdate = true;
        }
        VersionUpdateDialog.ShowVersionUpdateDialog(this, "" + mVersionBean.getVersionName(), mVersionBean.getVersionCode(), mVersionBean.getVersionDescription(), forceUpdate, mVersionBean.getLinkUrl());
    }
    private void checkGps() {
        // If location is off, the dialog sends the user to location settings and onActivityResult
        // runs this check again; if it is on, the flow goes straight to the permission request.
        boolean bOPen = Common.isOpenGPS(getActivity());
        if (!bOPen) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("搜索设备需要打开定位")
                    // 确定按钮文本
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 2 links this settings screen to the checkGps retry in
                            // onActivityResult; cancel only closes the dialog.
                            startActivityForResult(intent, 2);
                        }
                    })
                    .show();
        } else {
            checkBle();
        }
    }
    private void checkBle() {
        // Location and the three Bluetooth permissions are requested together, and the device list
        // opens only when all of them are granted.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION,Permission.BLUETOOTH_SCAN,Permission.BLUETOOTH_CONNECT,Permission.BLUETOOTH_ADVERTISE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // type must hold a numeric string from the Type_Smart_Device event,
                            // because it is parsed here to choose which device list to open.
                            MySpecificListActivity.start(getActivity(), Integer.parseInt(type));
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means at least one permission was denied permanently, so the user
                        // is sent to the app's permission settings page.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予蓝牙和位置权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取蓝牙和位置权限失败");
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, so the page stops running once the
        // activity is gone.
        bridgeWebView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history, and only when there is none does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && bridgeWebView.canGoBack()){
            bridgeWebView.goBack();  // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start and returning from payment, settings or
        // the chooser, so the page can refresh its state.
        WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("APP_ON_RESUME", null), bridgeWebView);
    }
    private void wxPay(AddOrderBean mOrderBean) {
        // The payment request is built entirely from the server's WxInfo on the order, and extData
        // is left empty.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = mOrderBean.getWxInfo().getAppId();
        req.partnerId = mOrderBean.getWxInfo().getPartnerId();
        req.prepayId = mOrderBean.getWxInfo().getPrePayId();
        req.nonceStr = mOrderBean.getWxInfo().getNonceStr();
        req.timeStamp = mOrderBean.getWxInfo().getTimestamp();
        req.packageValue = mOrderBean.getWxInfo().getPackageName();
        req.sign = mOrderBean.getWxInfo().getSign();
        req.extData = "";
        wxapi.sendReq(req);
    }
    /**
     * Message code that marks an Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final int SDK_PAY_RESULT = 10001;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch the WebView.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Logs the raw result map from payV2 as JSON before it is wrapped in PayResult.
            LogeUtils.e(new Gson().toJson(msg.obj));
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 支付结束后通知网页，由网页自行查询结果
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("ALIPAY_RESULT", null), bridgeWebView);
                    break;
                }
                default:
                    break;
            }
        }
    };
    private void aliPay(AddOrderBean mOrderBean) {
         // payV2 blocks until payment ends, so it runs on a new thread and its result map is
         // posted to mHandler instead of touching the UI directly.
         Thread payThread = new Thread(() -> {
             LogeUtils.e("pay ,1");
             PayTask alipay = new PayTask(this);
             Map<String,String> result = alipay.payV2(mOrderBean.getAliInfo(), true);
             Message msg = new Message();
             msg.what = SDK_PAY_FLAG;
             msg.obj = result;
             mHandler.sendMessage(msg);
        });
        payThread.start();
    }
    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("onReq=============");
        LogeUtils.e(new Gson().toJson(baseReq));
    }
    @Override
    public void onResp(BaseResp baseResp) {
        // Shows the openid. For an auth response it also shows the code, and then it maps errCode
        // to a short result toast.
        Toast.makeText(this, "openid = " + baseResp.openId, Toast.LENGTH_SHORT).show();
        LogeUtils.e("onResp=================");
        LogeUtils.e(new Gson().toJson(baseResp));
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Toast.makeText(this, "code = " + ((SendAuth.Resp) baseResp).code, Toast.LENGTH_SHORT).show();
        }
        String result = "";
        // Success, user cancel and auth denied each get their own text; every other errCode falls
        // through to a placeholder text.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "拒绝";
                break;
            default:
                result = "。。。。";
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }
    private void SavePic(String imgUrl,String showPlatform) {
        // Only URLs starting with "http", which includes https, are downloaded; anything else
        // shows a path error toast.
        if(!imgUrl.startsWith("http")){
            ToastUtils.show("图片路径出错");
            return;
        }
        // The name is IMG_ plus the local time as yyyyMMdd_HHmmss and .jpg, so two shares within
        // the same second share one file name.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        // 获取公共相册目录
        File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        // 创建文件夹（如果不存在）
        File appDirectory = new File(externalStorageDir, "Camera");
        // If DCIM/Camera is missing and cannot be created, the image goes to the root of external
        // storage instead.
        if (!appDirectory.exists() || !appDirectory.isDirectory()) {
            if (!appDirectory.mkdirs()) {
                // 文件夹创建失败
                appDirectory = Environment.getExternalStorageDirectory(); // 默认存储在根目录
            }
        }
        // 创建文件
        File file = new File(appDirectory, fileName);
        // Downloads over GET into the chosen file. Sharing starts only in onComplete, and any
        // error shows a share-failed toast.
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(file)
                .url(imgUrl)
                .listener(new OnDownloadListener(){
                    @Override
                    public void onStart(File file) {

                    }

                    @Override
                    public void onProgress(File file, int progress) {

                    }

                    @Override
                    public void onComplete(File file) {
                        shareImageInfo(file,showPlatform);
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        ToastUtils.show("分享失败");
                    }

                    @Override
                    public void onEnd(File file) {

                    }
                }).start();
    }
    /**
     * Reassigned on each share with a new API object; it is only used inside shareImageInfo.
     */
    private IWXAPI api;
    private void shareImageInfo(File file,String showPlatform) {
        // WEIXIN_CIRCLE posts to the timeline; any other platform value, including null, sends to
        // a chat session.
        if("WEIXIN_CIRCLE".equals(showPlatform)) {
            if(!Common.isWXAppInstalledAndSupported()) {
                com.hjq.toast.ToastUtils.show("未安装微信");
                return;
            }
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // Passes this activity's own intent and handler, so any WeChat payload carried by that
            // intent reaches onReq or onResp.
            api.handleIntent(getIntent(), this);
            //本地
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.userOpenId = "YOUR_WX_APP_ID";
            api.sendReq(req);
        }else{
            if(!Common.isWXAppInstalledAndSupported()) {
               com.hjq.toast.ToastUtils.show("未安装微信");
                return;
            }
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            api.handleIntent(getIntent(), this);
            //本地
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            WXImageObject imageObject = new WXImageObject(bitmap);

            // 初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.userOpenId = "YOUR_WX_APP_ID";
            req.scene = SendMessageToWX.Req.WXSceneSession; // 微信
            api.sendReq(req);
        }
        // Reached only after a request was sent; the early returns when WeChat is missing leave
        // the downloaded file on disk.
        FileUtil.deleteFile(file);//分享完成，删除缓存路径照片
    }
}
