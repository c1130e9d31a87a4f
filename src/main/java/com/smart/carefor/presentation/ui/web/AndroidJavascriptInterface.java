/*
 * Bridges JavaScript in the embedded WebView to native Android behaviour. Each
 * @JavascriptInterface method first checks the enable flag, then usually moves to the UI thread to
 * forward to the AndroidJavascriptCallback host, open an activity, show a dialog, or drive a
 * Bluetooth scale or watch. Results reach the page only by evaluating global JavaScript functions
 * (onDialogButtonClick, onTZCReport, addWatchData, onWatchReportResult) on the WebView given to
 * setWebView. Watch use follows an order: searchWatch, then connectWathc, which after a delay
 * confirms the password, reads feature support, syncs person info and reports connectSuccess;
 * getWatchData and setWatchData rely on the fields that sequence fills in.
 */
package com.smart.carefor.presentation.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.smart.carefor.R;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.push.Logger;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.expertevaluate.ExpertEvaluateActivity;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.im.ImActivity;
import com.smart.carefor.presentation.ui.media.MediaActivity;
import com.smart.carefor.presentation.ui.photos.PhotosActivity;
import com.smart.carefor.presentation.ui.shop.ProductSearchActivity;
import com.smart.carefor.presentation.ui.smallvideo.SmallVideoActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.carefor.presentation.utilities.ScaleMeasureManager;
import com.smart.domain.AppDialogUtils;
import com.smart.domain.HttpUtils;
import com.smart.domain.entity.UserEntity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IABluetoothStateListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.data.IAllSetDataListener;
import com.veepoo.protocol.listener.data.ILightDataCallBack;
import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.model.datas.AllSetData;
import com.veepoo.protocol.model.datas.BpSettingData;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;
import com.veepoo.protocol.model.datas.HeartWaringData;
import com.veepoo.protocol.model.datas.LongSeatData;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.datas.SleepData;
import com.veepoo.protocol.model.datas.Spo2hData;
import com.veepoo.protocol.model.datas.SportData;
import com.veepoo.protocol.model.enums.EAllSetType;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.model.settings.AllSetSetting;
import com.veepoo.protocol.model.settings.CustomSettingData;
import com.veepoo.protocol.model.settings.LongSeatSetting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AndroidJavascriptInterface {
    /**
     * Number of days passed to readSleepData; starts at 3 and is replaced by the watch's reported
     * day count once PWD_COMFIRM receives feature support data.
     */
    int watchDataDay = 3;
    /**
     * Replaced with the device's reported contact message length when feature support data arrives
     * in PWD_COMFIRM.
     */
    int contactMsgLength = 0;
    int allMsgLenght = 4;
    /**
     * Filled from the password confirmation reply in PWD_COMFIRM; stays -1 until a watch has
     * confirmed its password.
     */
    private int deviceNumber = -1;
    private String deviceVersion;
    private String deviceTestVersion;
    boolean isOadModel = false;
    /**
     * Set true only when the feature support data reports the new sport calculation as SUPPORT;
     * null or any other status leaves it false.
     */
    boolean isNewSportCalc = false;
    boolean isInPttModel = false;
    boolean isSleepPrecision = false;
    /**
     * Counts connectSuccess notifications for the current connection so the page is told at most
     * once; connectDevice resets it to 0 on each successful connect.
     */
    private int count = 0;
    Activity context;
    /**
     * Fixed at construction; when false, every gated bridge method returns at once, so the page
     * can use only the ungated ones (log, startProductSearch and the empty stubs).
     */
    private boolean enable;
    /**
     * Every callback into the page runs through this view, and most device callbacks use it
     * without a null check, so it must be set before any dialog button, scan or watch result can
     * arrive.
     */
    private WebView webView;
    /**
     * Created lazily by the first runTZCReport call and reused afterwards, so the mac given on
     * that first call stays with it.
     */
    private ScaleMeasureManager mMeasureManager;
    /**
     * Host that carries out page requests; many bridge methods do nothing while it is null, even
     * ones that never call it.
     */
    private AndroidJavascriptCallback androidJavaCallback;

    public void setAndroidJavaCallback(AndroidJavascriptCallback callback) {
        androidJavaCallback = callback;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Implemented by the hosting screen; this class calls every method on the UI thread.
     */
    public interface AndroidJavascriptCallback {
        void onDisablePullToRefresh(boolean value);

        void onShowHud();

        void onDismissHud();

        void onSetTitle(String title);

        void onHiddenNavbar();

        void onShowNavbar();

        /**
         * Filled positionally by the bridge method of the same name, so the bridge's third
         * argument, msg, arrives here as key, and its following arguments shift along in the same
         * way.
         */
        void operationDeviceData(String type, String json, String key, String stringResult, String url, String cmd);

        void connectBluetoothDevice(String mac);

        void searchBlueth();

        void startPay(String type, String json);

        void disconnectBluetoothDevice(String mac);
    }

    /**
     * Bridge calls arrive off the main thread, so the request is posted with runOnUiThread before
     * touching the host; the same pattern repeats in the methods below.
     */
    @JavascriptInterface
    public void disablePullToRefresh(boolean value) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.onDisablePullToRefresh(value));
        }
    }

    /**
     * The enable flag decides once, for this instance's whole life, whether the page may use the
     * gated bridge methods.
     */
    public AndroidJavascriptInterface(Activity context, boolean enable) {
        this.context = context;
        this.enable = enable;
    }

    /**
     * With isShowOk true the dialog has one positive button that only dismisses it and the page is
     * not told. With false it shows positive and negative buttons that call onDialogButtonClick(1)
     * or onDialogButtonClick(0) on the page. The dialog is built on the calling thread, so callers
     * run it through runOnUiThread.
     */
    public void showMessageDlg(String message, boolean isShowOk) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("");
        alertDialog.setMessage(message);
        if (!isShowOk) {
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Guards the page callback, so a dialog left open after the view is cleared
                    // still closes without error.
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:onDialogButtonClick(1)", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                }
            });
            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:onDialogButtonClick(0)", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                }
            });
        } else {
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
        alertDialog.show();
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.onSetTitle(title));
        }
    }

    @JavascriptInterface
    public void showHud() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.onShowHud());
        }
    }

    @JavascriptInterface
    public void dismissHud() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.onDismissHud());
        }
    }

    /**
     * Informational dialog with a single dismiss button; it appears only while a host callback is
     * registered, although the dialog never uses it.
     */
    @JavascriptInterface
    public void showMessage(final String message) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> showMessageDlg(message, true));
        }
    }

    /**
     * Confirm-style dialog whose answer comes back through onDialogButtonClick, 1 for the positive
     * button and 0 for the negative one.
     */
    @JavascriptInterface
    public void alertDialog(final String message) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> showMessageDlg(message, false));
        }
    }

    /**
     * The context must be a BaseActivity; any other Activity makes the cast fail on the UI thread.
     * The JSON is passed through unread.
     */
    @JavascriptInterface
    public void finish(String json) {
        if (!enable)
            return;
        context.runOnUiThread(() -> ((BaseActivity) context).onJsonFinish(json));
    }

    /**
     * Opens another web page screen, handing the page's JSON to WebActivity.getInstance unchanged.
     */
    @JavascriptInterface
    public void startPage(String json) {
        if (!enable)
            return;
        context.runOnUiThread(() -> WebActivity.getInstance(context, json));
    }

    /**
     * Reads the title, button texts, placeholder and three JavaScript function names from the
     * page's JSON, then builds an input dialog on the UI thread. The parsing happens on the bridge
     * thread, so JSON that cannot be parsed fails there before any dialog appears. A callback name
     * that is absent or empty is simply not invoked.
     */
    @JavascriptInterface
    public void showPropmt(String json) {
        if (!enable)
            return;
        JSONObject jsonObject = JSON.parseObject(json);
        String title = jsonObject.getString("title");
        String okText = jsonObject.getString("okText");
        String placeholder = jsonObject.getString("placeholder");
        String cancelText = jsonObject.getString("cancelText");
        String okCallback = jsonObject.getString("okCallback");
        String cancelCallback = jsonObject.getString("cancelCallback");
        String dismissCallback = jsonObject.getString("dismissCallback");
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The layout must contain an EditText with id editText; the OK handler reads it
                // later.
                View contentView = View.inflate(context, R.layout.normal_propmt, null);
                EditText editText = contentView.findViewById(R.id.editText);
                if (placeholder != null) {
                    editText.setHint(placeholder);
                }
                // Argument order is content view, context, OK listener, cancel listener, dismiss
                // listener, then title, OK text and cancel text.
                AppDialogUtils.showNormalPropmt(contentView, context,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (editText != null) {
                                    // The text is read when OK is pressed, not when the dialog
                                    // opens. Example: with okCallback onOk and typed text ab"c,
                                    // the script becomes javascript:onOk("ab\"c").
                                    String text = editText.getText().toString();
                                    if (!TextUtils.isEmpty(okCallback)) {
                                        // pass the typed text as an escaped JS string literal
                                        String jsScript = "javascript:" + okCallback + "(" + JSON.toJSONString(text) + ")";
                                        webView.evaluateJavascript(jsScript, new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {

                                            }
                                        });
                                    }
                                }
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!TextUtils.isEmpty(cancelCallback)) {
                                    // The cancel callback is invoked with no arguments, so the
                                    // page cannot see what was typed.
                                    String jsScript = "javascript:" + cancelCallback + "()";
                                    webView.evaluateJavascript(jsScript, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }
                            }
                        },
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (!TextUtils.isEmpty(dismissCallback)) {
                                    // The dismiss callback also takes no arguments; it fires from
                                    // the dialog's dismiss event rather than from a button.
                                    String jsScript = "javascript:" + dismissCallback + "()";
                                    webView.evaluateJavascript(jsScript, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {

                                        }
                                    });
                                }
                            }
                        },
                        title, okText, cancelText
                );
            }
        });
    }

    /**
     * Shows a toast on the UI thread without needing a host callback.
     */
    @JavascriptInterface
    public void showToast(String text) {
        if (!enable)
            return;
        context.runOnUiThread(() -> AndroidKit.toast(text));
    }

    @JavascriptInterface
    public void hiddenNavbar() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.onHiddenNavbar());
        }
    }

    @JavascriptInterface
    public void showNavbar() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.onShowNavbar());
        }
    }

    /**
     * Copies text as a plain-text clip with a null label. If the system clipboard service is
     * unavailable, nothing happens and no error is raised.
     */
    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            android.content.ClipData clipData = android.content.ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clipData);
            if (clipboard.hasPrimaryClip()) {
                android.content.ClipData cp = clipboard.getPrimaryClip();
                ClipData.Item item = cp.getItemAt(0);
                item.getText();
            }
        }
    }

    /**
     * Runs directly on the bridge thread, without posting to the UI thread.
     */
    @JavascriptInterface
    public void setClipboard(String text) {
        if (!enable)
            return;
        copyToClipboard(context, text);
    }

    /**
     * Launches a fixed external app's launcher activity by explicit component, in a new task. If
     * that app is not installed, the ActivityNotFoundException is caught and a toast is shown
     * instead.
     */
    @JavascriptInterface
    public void startWechat() {
        if (!enable)
            return;
        try {
            Intent i = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setComponent(cn);
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            AndroidKit.toast("未安装微信！");
        }
    }

    /**
     * Types 0 and 1 both open the article viewer, and type 2 opens the small-video player on a
     * one-item id list at index 0. Any other type is ignored silently.
     */
    @JavascriptInterface
    public void startArticle(final long articleId, final int type) {
        if (!enable)
            return;
        if (type == 0) {
            context.runOnUiThread(() -> {
                ArticleViewActivity.startWithArticle(articleId, context);
            });
        } else if (type == 1) {
            context.runOnUiThread(() -> {
                ArticleViewActivity.startWithArticle(articleId, context);
            });
        } else if (type == 2) {// 2-小视频
            context.runOnUiThread(() -> SmallVideoActivity.getInstance(context, new long[]{articleId}, 0));
        }
    }

    @JavascriptInterface
    public void starUserInfoPage(String authorId) {
        if (!enable)
            return;
        // authorId must be a decimal int; other text throws NumberFormatException on the bridge
        // thread. An id of 0 is treated as a failed lookup before any request is made.
        int id = Integer.parseInt(authorId);
        if (id == 0) {
            AndroidKit.toast("用户信息获取失败");
            return;
        }
        // Fetches the user asynchronously and opens the media page only on a successful HTTP
        // response; a network failure produces no feedback.
        HttpUtils.getUserInfo(id, new Callback<UserEntity>() {
            @Override
            public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                if (response.isSuccessful()) {
                    context.runOnUiThread(() -> {
                        MediaActivity.newInstance(context, response.body().getUser());
                    });
                } else {
                    AndroidKit.toast("用户信息获取失败");
                }
            }

            @Override
            public void onFailure(Call<UserEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Unlike its neighbours, this runs with no enable check and directly on the bridge thread.
     */
    @JavascriptInterface
    public void startProductSearch() {
        ProductSearchActivity.getInstance(context);
    }

    /**
     * Opens the home screen with type 2, the same as startHome(2), but only while a host callback
     * is registered.
     */
    @JavascriptInterface
    public void startProductHome() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> HomeActivity.getInstance(context, 2));
        }
    }

    @JavascriptInterface
    public void startPreview(String photo) {
        if (!enable)
            return;
        context.runOnUiThread(() -> PhotosActivity.getInstance(context, photo));
    }

    @JavascriptInterface
    public void startProdList() {

    }

    @JavascriptInterface
    public void startProdInfo(long productId) {

    }

    @JavascriptInterface
    public void startChat(String userId, String userName) {
        if (!enable)
            return;
        context.runOnUiThread(() -> ImActivity.newInstance(context, userId, userName));
    }

    /**
     * expertId must be a decimal long; otherwise Long.parseLong throws inside the posted UI-thread
     * task.
     */
    @JavascriptInterface
    public void startEvaluate(String expertId) {
        if (!enable)
            return;
        context.runOnUiThread(() -> ExpertEvaluateActivity.newInstance(context,
                Long.parseLong(expertId)));
    }

    /**
     * The next four methods only forward to the host on the UI thread: scanning, connecting,
     * disconnecting and device data operations are all handled by AndroidJavascriptCallback, not
     * by this class.
     */
    @JavascriptInterface
    public void searchBluetooth() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> {
                androidJavaCallback.searchBlueth();
            });
        }
    }

    @JavascriptInterface
    public void connectBluetoothDevice(String mac) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> {
                androidJavaCallback.connectBluetoothDevice(mac);
            });
        }
    }

    @JavascriptInterface
    public void disconnectBluetoothDevice(String mac) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> androidJavaCallback.disconnectBluetoothDevice(mac));
        }
    }

    @JavascriptInterface
    public void operationDeviceData(String type, String json, String msg, String key, String stringResult, String cm) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> {
                androidJavaCallback.operationDeviceData(type, json, msg, key, stringResult, cm);
            });
        }
    }

    /**
     * Payment is carried out by the host; type and json are forwarded unchanged.
     */
    @JavascriptInterface
    public void startPay(String type, String json) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> {
                androidJavaCallback.startPay(type, json);
            });
        }
    }

    @JavascriptInterface
    public void startHome(int type) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> {
                HomeActivity.getInstance(context, type);
            });
        }
    }

    /**
     * Starts a body-composition measurement: height widens to double and gender narrows to byte,
     * so 1 stays 1 but 257 becomes 1. The quick argument is used as the scale's mac address.
     */
    @JavascriptInterface
    public void getTZCReport(int height, int gender, int age, String quick) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> runTZCReport(height, (byte) gender, age, quick));
        }
    }

    private void runTZCReport(final double height, final byte gender, final int age, final String mac) {
        // The manager is built only on the first call, so later calls with a different mac still
        // use the first one.
        if (mMeasureManager == null) {
            mMeasureManager = new ScaleMeasureManager(context, context, mac);
        }
        // Replacing the callback on each call means only the latest call's height, gender and age
        // are used when the measurement completes.
        mMeasureManager.setMeasureCallBack(null);
        mMeasureManager.setMeasureCallBack(new ScaleMeasureManager.CallBack() {
            @Override
            public void measureSuccess(double weight, float impedance, String upperDeviceMac, String aacDeviceMac) {
                // The analysis result and the upper device mac go to the page inside single quotes
                // as onTZCReport(report, mac).
                String resultReport = mMeasureManager.analyzeBody(height, weight, gender, age, impedance, upperDeviceMac, aacDeviceMac);
                webView.evaluateJavascript("onTZCReport('" + resultReport + "','" + upperDeviceMac + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }

            @Override
            public void measureFailed(String message) {
                Logger.i("onScanResult", message);
                // A failure sends an empty report together with the mac the page asked for, so the
                // page can tell the two outcomes apart by the first argument.
                webView.evaluateJavascript("onTZCReport('','" + mac + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }

            @Override
            public void measureSuccessAddress(String upperDeviceAddress, String lowerDeviceAddress) {

            }

            @Override
            public void startMeasure() {

            }
        });
        mMeasureManager.measure();
    }

    /**
     * Scan listener passed to the watch scan. Each device found is sent to the page as JSON
     * holding mac and name through addWatchData(json, 'Android'). Stop and cancel reuse
     * addWatchData with the words onSearchStopped or onSearchCanceled in the first argument, so
     * the page must check for those before parsing JSON.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            Log.v("SearchResponse", "onSearchStarted");
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            Log.v("SearchResponse", String.format("device for %s-%s-%d", device.getName(), device.getAddress(), device.rssi));
            // Only this found-device path moves to the UI thread; the stop and cancel callbacks
            // below call the WebView on whatever thread the scanning library delivers them.
            context.runOnUiThread(() -> {
                Map map = new HashMap();
                map.put("mac", device.device.getAddress());
                map.put("name", device.device.getName());
                String json = new Gson().toJson(map);
                webView.evaluateJavascript("addWatchData('" + json + "','Android')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            });

        }

        @Override
        public void onSearchStopped() {
            Log.v("SearchResponse", "onSearchStopped");
            webView.evaluateJavascript("addWatchData('onSearchStopped','Android')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }

        @Override
        public void onSearchCanceled() {
            Log.v("SearchResponse", "onSearchCanceled");
            webView.evaluateJavascript("addWatchData('onSearchCanceled','Android')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    };
    /**
     * Lets only the first SpO2 reading of a detection schedule the delayed report; it is set back
     * to true when that report is sent.
     */
    private boolean startXueyang = true;

    /**
     * Page log messages go to the app logger; this method is not gated by enable.
     */
    @JavascriptInterface
    public void log(String message) {
        Logger.i("WEB_LOG", message);
    }

    public static class BluthBean {
        public String title;
        public String mac;
    }

    /**
     * Scanning requires a registered host callback even though scanDevice never calls it.
     */
    @JavascriptInterface
    public void searchWatch() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> scanDevice());
        }
    }

    @JavascriptInterface
    public void connectWathc(String name, String macAddress) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> connectDevice(name, macAddress));
        }
    }

    /**
     * Disconnects through the app-wide watch manager directly on the bridge thread, without
     * posting to the UI thread.
     */
    @JavascriptInterface
    public void disconnectWatch() {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            App.getInstance().getVpOperateManager().disconnectWatch(new WriteResponse());
        }
    }

    /**
     * Reads one kind of watch data selected by cmd; see runWatchData for the accepted values.
     */
    @JavascriptInterface
    public void getWatchData(String cmd) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> runWatchData(cmd));
        }
    }

    /**
     * Writes one watch setting; state 1 turns it on and any other value turns it off.
     */
    @JavascriptInterface
    public void setWatchData(String cmd, String json, int state) {
        if (!enable)
            return;
        if (androidJavaCallback != null) {
            context.runOnUiThread(() -> {
                runSetWatchData(cmd, json, state);
            });
        }
    }

    /**
     * With Bluetooth off the user sees a toast and the page receives no addWatchData calls at all,
     * not even a stop notice.
     */
    private void scanDevice() {
        if (BluetoothUtils.isBluetoothEnabled()) {
            App.getInstance().getVpOperateManager().startScanDevice(mSearchResponse);
        } else {
            AndroidKit.toast("蓝牙没有开启");
        }
    }

    /**
     * Registered for each mac that connectDevice connects; it ignores status changes.
     */
    private final IABleConnectStatusListener mBleConnectStatusListener = new IABleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {

        }
    };
    private final IABluetoothStateListener mBluetoothStateListener = new IABluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {

        }
    };

    /**
     * Registers the status listener first, then connects. Code 0 means success; any other code
     * shows a toast and sends connectFail to the page. The second callback reports notification
     * setup, and a non-zero state only shows a toast.
     */
    private void connectDevice(String name, String mac) {
        App.getInstance().getVpOperateManager().registerConnectStatusListener(mac, mBleConnectStatusListener);
        App.getInstance().getVpOperateManager().connectDevice(mac, name, (int code, BleGattProfile profile, boolean isFromReconnect) -> {
            if (code != 0) {
                AndroidKit.toast("连接失败");
                webView.evaluateJavascript("onWatchReportResult('','connectFail')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            } else {
                // Clearing the counter lets this new connection report connectSuccess once more.
                count = 0;
                // give the connection time to settle before confirming the password
                new Thread(() -> {
                    // Sleeps on a background thread so the UI thread is not blocked, then returns
                    // to the UI thread to start the password step.
                    SystemClock.sleep(2000);
                    context.runOnUiThread(() -> {
                        PWD_COMFIRM();
                    });
                }).start();
            }
        }, state -> {
            if (state != 0) {
                AndroidKit.toast("监听失败，重新连接");
            }
        });
    }

    /**
     * Sends a fixed PersonInfoData built from constant values, not from the user's profile. The
     * first status callback with count at 0 sends connectSuccess and increments count; any later
     * callback sees count at 1 or more and only logs. For example, two status callbacks produce
     * one connectSuccess.
     */
    private void PERSONINFO_SYNC() {
        VPOperateManager.getMangerInstance(context).syncPersonInfo(new WriteResponse(), new IPersonInfoDataListener() {
            @Override
            public void OnPersoninfoDataChange(EOprateStauts status) {
                Log.i("WATCH", "同步个人信息:\n" + status.toString());
                if (count >= 1)
                    return;
                webView.evaluateJavascript("onWatchReportResult('','connectSuccess')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                count++;
            }
        }, new PersonInfoData(ESex.MAN, 178, 60, 20, 8000));
    }

    /**
     * Confirms the device password and receives several replies. The password reply stores the
     * device number and versions. The feature support reply updates the capability fields and then
     * starts PERSONINFO_SYNC, so connectSuccess can only follow feature support. The social
     * message and custom setting replies are only logged. The password literal and the final flag
     * are passed through as written.
     */
    final void PWD_COMFIRM() {
        VPOperateManager.getMangerInstance(context).confirmDevicePwd(new WriteResponse(), (PwdData pwdData) -> {
            deviceNumber = pwdData.getDeviceNumber();
            deviceVersion = pwdData.getDeviceVersion();
            deviceTestVersion = pwdData.getDeviceTestVersion();
            Log.i("WATCH", "onPwdDataChange");
        }, (FunctionDeviceSupportData functionDeviceSupportData) -> {
            Log.i("WATCH", "FunctionDeviceSupportData:\n" + functionDeviceSupportData.toString());
            //新计算方式
            if (functionDeviceSupportData.getNewCalcSport() != null && functionDeviceSupportData.getNewCalcSport().equals(EFunctionStatus.SUPPORT))
                isNewSportCalc = true;
            else
                isNewSportCalc = false;
            // From here on, sleep reads cover the number of days the watch reports rather than the
            // default 3.
            watchDataDay = functionDeviceSupportData.getWathcDay();
            contactMsgLength = functionDeviceSupportData.getContactMsgLength();
            allMsgLenght = functionDeviceSupportData.getAllMsgLength();
            isSleepPrecision = functionDeviceSupportData.getPrecisionSleep() == EFunctionStatus.SUPPORT;
            PERSONINFO_SYNC();
        }, (FunctionSocailMsgData mFunctionSocailMsgData) -> Log.i("WATCH", "FunctionSocailMsgData:\n" + mFunctionSocailMsgData.toString()),
                (CustomSettingData customSettingData) -> Log.i("WATCH", "FunctionCustomSettingData:\n" + customSettingData.toString()),
                "0000", true);
    }

    /**
     * Holds the last SleepData delivered during a sleep read; each onSleepDataChange overwrites
     * it, and it is not cleared before a new read starts.
     */
    private SleepData gsleepData = null;
    private boolean startSleepData = true;

    /**
     * Picks the watch read by comparing cmd with fixed strings; an unknown cmd does nothing. Each
     * result is serialized with fastjson and sent back as onWatchReportResult('json', cmd),
     * spliced inside single quotes, so the page gets the same cmd back to match the reply to its
     * request.
     */
    private void runWatchData(String cmd) {
        if ("shishibushu".equals(cmd)) {
            // Reads the current step and sport data.
            App.getInstance().getVpOperateManager().readSportStep(new WriteResponse(), new ISportDataListener() {
                @Override
                public void onSportDataChange(SportData sportData) {
                    String read_result = JSON.toJSONString(sportData);
                    Log.i("READ_RESULT", read_result);
                    webView.evaluateJavascript("onWatchReportResult('" + read_result + "','" + cmd + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            });
        } else if ("xinlv".equals(cmd)) {
            // Reads the heart-rate warning settings.
            App.getInstance().getVpOperateManager().readHeartWarning(new WriteResponse(), (HeartWaringData heartWaringData) -> {
                String read_result = JSON.toJSONString(heartWaringData);
                Log.i("READ_RESULT", read_result);
                webView.evaluateJavascript("onWatchReportResult('" + read_result + "','" + cmd + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            });
        } else if ("xueya".equals(cmd)) {
            // Reads the blood-pressure detection settings.
            App.getInstance().getVpOperateManager().readDetectBP(new WriteResponse(), (BpSettingData bpDetectData) -> {
                String report = JSON.toJSONString(bpDetectData);
                Log.i("READ_RESULT", report);
                webView.evaluateJavascript("onWatchReportResult('" + report + "','" + cmd + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            });
        } else if ("SleepData".equals(cmd)) {
            // Progress callbacks are only logged. When the read completes, only the total sleep
            // time from the last data received is sent, as a string under allSleepTim. Example:
            // getAllSleepTime 420 gives {"allSleepTim":"420"}; with no data delivered, the value
            // is "0".
            VPOperateManager.getMangerInstance(context).readSleepData(new WriteResponse(), new ISleepDataListener() {
                @Override
                public void onSleepProgress(float v) {
                    Log.i("READ_RESULT", "睡眠数据-读取进度:progress=" + v);
                }

                @Override
                public void onSleepProgressDetail(String day, int dayNumber) {
                    Log.i("READ_RESULT", "睡眠数据-读取进度:day=" + day + ",packagenumber=" + dayNumber);
                }

                @Override
                public void onSleepDataChange(SleepData sleepData) {
                    gsleepData = sleepData;
                    Log.i("READ_RESULT", "睡眠数据变化：" + sleepData.toString());
                }

                @Override
                public void onReadSleepComplete() {
                    int allSleep = gsleepData == null ? 0 : gsleepData.getAllSleepTime();
                    Map map = new HashMap();
                    map.put("allSleepTim", "" + allSleep);
                    String json = JSON.toJSONString(map);
                    webView.evaluateJavascript("onWatchReportResult('" + json + "','" + cmd + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                    Log.i("READ_RESULT", "睡眠数据-读取结束");
                }
            }, watchDataDay);
        } else if ("xueyang".equals(cmd)) {
            // The first reading starts a thread that waits 15 seconds, then sends that first
            // captured reading, not the latest one, and calls runWatchData with xueyangclose to
            // stop detection. Readings in between only set the flag false again. Trace: a reading
            // at 0 s schedules the report, readings at 1 to 14 s are dropped, and at about 15 s
            // the report and the stop are sent.
            VPOperateManager.getMangerInstance(context).startDetectSPO2H(new WriteResponse(), new ISpo2hDataListener() {
                @Override
                public void onSpO2HADataChange(Spo2hData spo2HData) {
                    if (startXueyang) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(15 * 1000);
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int testResult = spo2HData.getValue();
                                        int durationTime = spo2HData.getRateValue();
                                        Logger.i("READ_RESULT", "血氧-开始:\n" + spo2HData.toString() + "--" + testResult + "--" + durationTime);
                                        String data = JSON.toJSONString(spo2HData);
                                        startXueyang = true;
                                        webView.evaluateJavascript("onWatchReportResult('" + data + "','" + cmd + "')", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {

                                            }
                                        });
                                        runWatchData("xueyangclose");
                                    }
                                });
                            }
                        }).start();
                    }
                    startXueyang = false;
                }
            }, new ILightDataCallBack() {
                @Override
                public void onGreenLightDataChange(int[] lightData) {
                    Logger.i("READ_RESULT", "血氧-光电信号:\n" + Arrays.toString(lightData));
                }
            });
        } else if ("xueyangclose".equals(cmd)) {
            // Stops SpO2 detection. The page then gets a second onWatchReportResult, this time
            // with xueyangclose as its cmd.
            VPOperateManager.getMangerInstance(context).stopDetectSPO2H(new WriteResponse(), new ISpo2hDataListener() {
                @Override
                public void onSpO2HADataChange(Spo2hData spo2HData) {
                    Logger.i("READ_RESULT", "血氧-结束:\n" + spo2HData.toString());
                    String data = JSON.toJSONString(spo2HData);
                    webView.evaluateJavascript("onWatchReportResult('" + data + "','" + cmd + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            });
        } else if ("xueyangauto".equals(cmd)) {
            // Reads the automatic SpO2 detection settings.
            VPOperateManager.getMangerInstance(context).readSpo2hAutoDetect(new WriteResponse(), new IAllSetDataListener() {
                @Override
                public void onAllSetDataChangeListener(AllSetData allSetData) {
                    Logger.i("READ_RESULT", "血氧自动检测-读取\n" + allSetData.toString());
                    String data = JSON.toJSONString(allSetData);
                    webView.evaluateJavascript("onWatchReportResult('" + data + "','" + cmd + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            });
        } else if ("jiuzuotixing".equals(cmd)) {
            // Reads the long-sitting reminder settings.
            VPOperateManager.getMangerInstance(context).readLongSeat(new WriteResponse(), new ILongSeatDataListener() {
                @Override
                public void onLongSeatDataChange(LongSeatData longSeatData) {
                    Logger.i("READ_RESULT", "设置久坐-读取:\n" + longSeatData.toString());
                    String data = JSON.toJSONString(longSeatData);
                    webView.evaluateJavascript("onWatchReportResult('" + data + "','" + cmd + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            });
        }
    }

    /**
     * The parameter named enable hides the field of the same name, so inside this method it means
     * the page's state argument. The gate on the field has already passed in setWatchData. The
     * first two commands do nothing, and an unknown cmd is ignored.
     */
    private void runSetWatchData(String cmd, String json, int enable) {
        if ("xueyanglownotifcation".equals(cmd)) {
        } else if ("ppgautou".equals(cmd)) {
        } else if ("xueyangauto".equals(cmd)) {
            // Only exactly 1 turns the feature on; 0, 2 or -1 all send 0.
            int isEnable = 1 == enable ? 1 : 0;
            try {
                // Parsing and re-serializing lets the input be any JSON text that parses to an
                // object; missing keys read as 0 through getIntValue. Example:
                // {"starth":22,"startm":0,"endh":7,"endm":0} with state 1 sends a night
                // auto-detect window from 22:00 to 07:00, switched on.
                JSONObject msg = JSON.parseObject(JSON.parse(json).toString());
                int startHour = msg.getIntValue("starth");
                int startMin = msg.getIntValue("startm");
                int endHour = msg.getIntValue("endh");
                int endMin = msg.getIntValue("endm");
                AllSetSetting allSetSetting = new AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, startHour, startMin, endHour, endMin, 0, isEnable);
                // The reply from the watch is sent back to the page in the same
                // onWatchReportResult form that reads use.
                App.getInstance().getVpOperateManager().settingSpo2hAutoDetect(new WriteResponse(), new IAllSetDataListener() {
                    @Override
                    public void onAllSetDataChangeListener(AllSetData allSetData) {
                        String data = JSON.toJSONString(allSetData);
                        webView.evaluateJavascript("onWatchReportResult('" + data + "','" + cmd + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                }, allSetSetting);
            } catch (Exception e) {
                // malformed settings are ignored
            }
        } else if ("jiuzuotixing".equals(cmd)) {
            try {
                // An empty or null json skips the write entirely, and the page receives no reply.
                if (!TextUtils.isEmpty(json)) {
                    JSONObject msg = JSON.parseObject(JSON.parse(json).toString());
                    int startHour = msg.getIntValue("starth");
                    int startMin = msg.getIntValue("startm");
                    int endHour = msg.getIntValue("endh");
                    int endMin = msg.getIntValue("endm");
                    boolean isEnable = false;
                    if (1 == enable) {
                        isEnable = true;
                    }
                    // The window comes from the same four JSON keys as the SpO2 branch, and the
                    // constant 10 fills the slot before the on/off flag.
                    App.getInstance().getVpOperateManager().settingLongSeat(new WriteResponse(), new LongSeatSetting(startHour, startMin, endHour, endMin, 10, isEnable), new ILongSeatDataListener() {
                        @Override
                        public void onLongSeatDataChange(LongSeatData longSeatData) {
                            String data = JSON.toJSONString(longSeatData);
                            webView.evaluateJavascript("onWatchReportResult('" + data + "','" + cmd + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                // malformed settings are ignored
            }
        }
    }

    /**
     * Logs the acknowledgement code for each command written to the watch; every SDK call in this
     * class gets a new instance.
     */
    class WriteResponse implements IBleWriteResponse {
        @Override
        public void onResponse(int i) {
            Log.i("WATCH", "onResponse:" + i);
        }
    }

    /**
     * Plain holder whose field names match the keys runSetWatchData reads from the page's settings
     * JSON, plus an interval.
     */
    class LongSeatParam {
        private int starth;
        private int startm;
        private int endh;
        private int endm;
        private int interval;

        public int getStarth() {
            return starth;
        }

        public void setStarth(int starth) {
            this.starth = starth;
        }

        public int getStartm() {
            return startm;
        }

        public void setStartm(int startm) {
            this.startm = startm;
        }

        public int getEndh() {
            return endh;
        }

        public void setEndh(int endh) {
            this.endh = endh;
        }

        public int getEndm() {
            return endm;
        }

        public void setEndm(int endm) {
            this.endm = endm;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }
}
