/*
 * Takes JSON messages sent by a web page through the JsBridge library and turns each into a native
 * action for the hosting AppActivity and its BridgeWebView. handler parses the message into a
 * NativeInteractiveObjectEntity and drops it unless its flag was registered earlier through
 * addBridgeFuncName(s) and its state is "ok". It then maps the flag to an internal action number
 * and runs that action. Actions include opening or finishing screens, returning activity results,
 * posting RxBus events, reading or writing SPUtils values, sharing, vibrating, and saving or
 * uploading images. Replies go back to the page later through WebViewUtils.sendToWebView, as an OK
 * entity tagged with the same flag; the CallBackFunction is not used. Image work passes a
 * permission check, an optional explanation dialog and the XXPermissions request before the
 * EasyHttp upload or download starts, and the callbacks of that transfer send the answer.
 */
package com.smart.carefor.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.demon.rxbus.RxBus;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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
import com.smart.carefor.aop.Permissions;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.jsbridge.bean.NativeInteractiveObjectEntity;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.service.muisc.ServicesUtils;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.ui.activity.CameraActivity;
import com.smart.carefor.ui.activity.ImageSelectActivity;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.DetectionFailActivity;
import com.smart.carefor.ui.healthy.insomnia.DetectionSuccessActivity;
import com.smart.carefor.ui.healthy.insomnia.InsomniaHomeActivity;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.healthy.tongue.TongueActivity;
import com.smart.carefor.ui.healthy.tongue.TongueFaceActivity;
import com.smart.carefor.ui.healthy.tongue.TongueSelfInspectionActivity;
import com.smart.carefor.ui.healthy.tongue.api.UploadPicV2Api;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.me.CouponListActivity;
import com.smart.carefor.ui.order.EvaluateActivity;
import com.smart.carefor.ui.order.OrderDetailActivity;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.ui.order.api.UploadPicApi;
import com.smart.carefor.ui.order.bean.AddOrderBean;
import com.smart.carefor.ui.order.bean.JSB_PurducrPay_Bean;
import com.smart.carefor.ui.shop.BuyCarActivity;
import com.smart.carefor.ui.shop.ShopSingleTypeActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.ui.webview.LandscapeWebViewActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.ui.webview.WebViewTittleActivity;
import com.smart.carefor.ui.zone.ZoneDetectionFailActivity;
import com.smart.carefor.ui.zone.ZoneDetectionResultActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.FileUtil;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.WebViewUtils;
import com.smart.carefor.utils.event.DoPayEvent;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.MusicControlEvent;
import com.smart.carefor.utils.event.MusicPlayEvent;
import com.smart.carefor.utils.event.ShareEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One instance belongs to one hosting activity and its web view: every action that opens or closes
 * a screen uses that activity, and every reply is sent to that web view.
 */
public class MainBridgeHandler implements BridgeHandler {
    /**
     * Whitelist of flags the page may trigger. handler drops any message whose flag is not in this
     * list, so until names are registered every message is a no-op. Entries are unique and the
     * shown code never removes them.
     */
    private List<String> bridgeFuncNameArr = new ArrayList<>();

    private AppActivity activity;
    private BridgeWebView bridgeWebView;

    public static final int REQUEST_CODE_GALLERY = 2000;

    /**
     * Keeps both references for the lifetime of the handler. Most actions return early when
     * activity is null. The web view is only the target for replies.
     */
    public MainBridgeHandler(AppActivity mAppActivity, BridgeWebView bridgeWebView) {
        this.activity = mAppActivity;
        this.bridgeWebView = bridgeWebView;
    }

    /**
     * A null list is ignored. Each entry goes through addBridgeFuncName, which skips empty names
     * and names already present, so registering the same list twice changes nothing.
     */
    public void addBridgeFuncNames(List<String> fNames) {
        if (fNames == null) {
            return;
        }
        for (int i = 0; i < fNames.size(); i++) {
            addBridgeFuncName(fNames.get(i));
        }
    }


    /**
     * Adds one flag to the whitelist. Null or empty names are rejected, and the contains check
     * keeps the list free of duplicates. Because the list is an ArrayList, each lookup in handler
     * scans it from the start.
     */
    public void addBridgeFuncName(String fName) {
        if (TextUtils.isEmpty(fName)) {
            return;
        }
        if (!bridgeFuncNameArr.contains(fName)) {
            bridgeFuncNameArr.add(fName);
        }
    }

    /**
     * Runs once per JS call in three steps: parse the JSON text, gate on the whitelist and on
     * state, then translate the flag into an action number and run the matching case. A parse
     * failure is logged and returns. Anything thrown later is caught by the outer catch and
     * logged. In both cases the page gets no reply.
     */
    @Override
    public void handler(String data, CallBackFunction function) {
        LogeUtils.e("获取数据:" + data);
        NativeInteractiveObjectEntity mEntity;
        // -1 means "unknown flag". It matches no case in the second switch, so a flag that is
        // whitelisted but not listed in the first switch does nothing.
        int mAction = -1;
        try {
            // Only JsonSyntaxException is handled here. Gson returns null for null or empty input,
            // and the getFlag call below then throws into the outer catch instead.
            mEntity = new Gson().fromJson(data, NativeInteractiveObjectEntity.class);
        } catch (JsonSyntaxException e) {
            LogeUtils.e("数据解析异常:" + e.toString());
            return;
        }

        try {
            // Whitelist gate. A flag the first switch knows is still ignored unless this page
            // registered it.
            if (!bridgeFuncNameArr.contains(mEntity.getFlag())) {
                return;
            }

            // The state must be exactly "ok". Messages with any other state, or with no state, are
            // dropped silently.
            if (!"ok".equals(mEntity.getState()))
                return;
            // Maps the wire flag to an action number used only by the switch below. The numbers
            // need not follow the order of the cases (KEYBOARD_STATUS is 36 and
            // SHOW_NEW_TITLE_WEBVIEW is 35). A new flag needs an entry here, a case below, and
            // registration in the whitelist.
            switch (mEntity.getFlag()) {
                case "FINISH_PAGE":  //关闭当前页面
                    mAction = 0;
                    break;
                case "GET_TOKEN": //获取token
                    mAction = 1;
                    break;
                case "TO_SHOP":  //商品
                    mAction = 2;
                    break;
                case "TO_SHOP_CART": //购物车
                    mAction = 3;
                    break;
                case "TO_SELT_TEST_START"://开始检测
                    mAction = 4;
                    break;
                case "TO_PHOTO"://获取图片
                    mAction = 5;
                    break;
                case "TO_PHOTO_ANEW"://图片本地异常 重新检测
                    mAction = 6;
                    break;
                case "TO_SELT_TEST_RESULT"://查看检测结果
                    mAction = 7;
                    break;
                case "TO_ORDER_ADDRESS"://去选择地址
                    mAction = 8;
                    break;
                case "TO_ORDER_ADDRESS_FAMILY":
                    mAction = 9;
                    break;
                case "TO_EVALUATE"://跳转去评价
                    mAction = 10;
                    break;
                case "TO_ORDER_DETAIL"://跳转订单详情
                    mAction = 11;
                    break;
                case "SHARE"://分享
                    mAction = 12;
                    break;
                case "CALL_PHONE"://拨打电话
                    mAction = 13;
                    break;
                case "JUMP_PHONE_LANDSCAPE"://h5横屏播放
                    mAction = 14;
                    break;
                case "TO_ORDER_PRELOAD"://产生真订单
                    mAction = 15;
                    break;
                case "VERSION"://获取版本号
                    mAction = 16;
                    break;
                case "SELECT_IMAGE"://选择图片  多图/单张照片
                    mAction = 17;
                    break;
                case "TO_LOGIN": //跳转登录页面
                    mAction = 18;
                    break;
                case "MUSIC_PlAY"://播放  下音乐
                    mAction = 19;
                    break;
                case "MUSIC_CONFIG"://播放器控制
                    mAction = 20;
                    break;
                case "MUSIC_LIST_DELETE"://删除音乐列表
                    mAction = 21;
                    break;
                case "MUSIC_CURRENT_TIME"://获取当前播放度 秒
                    mAction = 22;
                    break;
                case "MUSIC_ON_STATUS"://播放器播放状态
                    mAction = 23;
                    break;
                case "MUSIC_ON_PLAY_INFO"://播放器当前播放音乐
                    mAction = 24;
                    break;
                case "MUSIC_ON_TYPE"://播放器播放形式
                    mAction = 25;
                    break;
                case "MUSIC_ON_COUNT_DOWN"://播放器倒计时
                    mAction = 26;
                    break;
                case "BAR_STATUS_COLOR"://设置状态栏与控制栏颜色
                    mAction = 27;
                    break;
                case "TO_INSOMNIA_RESULT"://失眠-检测成功
                    mAction = 28;
                    break;
                case "TO_INSOMNIA_Fail"://失眠-检测失败
                    mAction = 29;
                    break;
                case "TO_INSOMNIA_START"://失眠-检测
                    mAction = 30;
                    break;
                case "BAMA_HOME"://生态舱
                    mAction = 31;
                    break;
                case "SHOW_SYSTEM_RULE"://打开系统设置
                    mAction = 32;
                    break;
                case "PHONE_SHAKE"://手机震动
                    mAction = 33;
                    break;
                case "SHOW_NEW_WEBVIEW"://新webView  隐藏系统返回键及标题
                    mAction = 34;
                    break;
                case "KEYBOARD_STATUS"://键盘打开或关闭状态
                    mAction = 36;
                    break;
                case "SHOW_NEW_TITLE_WEBVIEW"://新webView 有标题头
                    mAction = 35;
                    break;
                case "SHOP_CART_UPDATE"://购物车
                    mAction = 37;
                    break;
                case "PAY"://调用本地支付页面
                    mAction = 38;
                    break;
                case "UPDATE_MEMBER_INFO"://   更改会员列表
                    mAction = 39;
                    break;
                case "FAMILY_GRUOP_UPDATE"://家庭分组
                    mAction = 40;
                    break;
                case "FAMILY_MEMBER_UPDATE"://家庭成员变更
                    mAction = 41;
                    break;
                case "NEWS_READ"://消息阅读
                    mAction = 42;
                    break;
                case "USERINFO_UPDATE"://更新用户信息
                    mAction = 43;
                    break;
                case "PURDUCR_PAY"://校准商品详情重订单
                    mAction = 44;
                    break;
                case "TO_PAGE_INDEX"://跳转首页
                    mAction = 45;
                    break;
                case "PUSH_STATUS"://设置推送开启状态
                    mAction = 46;
                    break;
                case "GET_PUSH_STATUS"://获取推送开启状态
                    mAction = 47;
                    break;
                case "DEVICE_ABNORMAL_ALERT"://智能设备缺失
                    mAction = 48;
                    break;
                case "SAVE_IMAGE"://保存图片
                    mAction = 49;
                    break;
                case "VERSION_UPDATE"://更新检测
                    mAction = 50;
                    break;
                case "SET_KEY"://设置数据
                    mAction = 51;
                    break;
                case "GET_KEY"://获取数据
                    mAction = 52;
                    break;
                case "REMOVE_KEY"://删除数据
                    mAction = 53;
                    break;
                case "PREFECTURE_RESULT"://专区检测结果
                    mAction = 54;
                    break;
                case "TO_PHOTO_PREFECTURE":
                    mAction = 55;
                    break;
                case "EVENT_POINTS":
                    mAction = 56;
                    break;
                case "TO_COUPON":
                    mAction = 57;
                    break;
                case "TO_PAGE":
                    mAction = 58;
                    break;
                case "TO_PAGE_YZ_H5":
                    mAction = 59;
                    break;

            }

            // Most cases first require activity, then cast data to Map<String, String> and read
            // string keys. The cast is unchecked, so a value of another type fails only when it is
            // read. Like a missing key that is later dereferenced or a non-numeric parseInt
            // argument, that failure ends in the outer catch.
            switch (mAction) {
                case 0://关闭当前页面
                    // Closes only the hosting activity. Whatever screen lies beneath it in the
                    // stack becomes visible again.
                    if (activity == null) return;
                    activity.finish();
                    break;
                case 1: //获取token
                    // The reply carries the stored token under "token". SPUtils is read with an
                    // empty-string default, and the "" + prefix makes the value a String.
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", "" + SPUtils.get(SPCode.Token, ""));
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("GET_TOKEN", map), bridgeWebView);
                    break;
                case 2: // 去商品页面
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // The flag value "home" returns to MainActivity on the YzShopFragment tab
                        // and closes this page. Any other flag value opens ShopSingleTypeActivity
                        // with name and id. flag must be present, because equals is called on it.
                        Map<String, String> redMap = (Map<String, String>) mEntity.getData();
                        String flagMap = redMap.get("flag");
                        if (flagMap.equals("home")) {
                            MainActivity.start(activity, YzShopFragment.class);
                            activity.finish();
                            break;
                        }
                        String id = redMap.get("id");
                        String name = redMap.get("name");
                        ShopSingleTypeActivity.start(activity, name, id);
                    }
                    break;
                case 3: //去购物车页面
                    if (activity == null) return;
                    BuyCarActivity.start(activity);
                    break;
                case 4: //跳转开始检测页面
                    if (activity == null) return;
                    SelfInspectionStartActivity.start(activity);
                    break;
                case 5: //去体检
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> detailsMap = (Map<String, String>) mEntity.getData();
                        // The app-wide isFace setting chooses between the face capture screen and
                        // the tongue self-inspection screen. Both receive the page's type, and
                        // this page closes after either one starts.
                        String mType = detailsMap.get("type");
                        if (AppApplication.getInstance().isFace()) {
                            TongueFaceActivity.start(activity, mType);
                        } else {
                            TongueSelfInspectionActivity.start(activity, mType);
                        }
                        activity.finish();
                    }
                    break;
                case 6: //本地检测数据异常  去重新检测
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> cMap = (Map<String, String>) mEntity.getData();
                        String mType2 = cMap.get("type");
                        // Retry path: always goes to TongueSelfInspectionActivity without checking
                        // isFace, then closes this page.
                        TongueSelfInspectionActivity.start(activity, mType2);
                        activity.finish();
                    }
                    break;
                case 7:  // 跳转检测结果
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Worked cases: {"id":"12"} opens result 12 and closes this page.
                        // {"id":"12","flag":"list"} opens result 12 but keeps this page open
                        // underneath. A missing id, or no data at all, opens the result screen
                        // without an id and closes this page.
                        Map<String, String> resultMap = (Map<String, String>) mEntity.getData();
                        String viewFlag = resultMap.get("flag");
                        String mResultId = resultMap.get("id");
                        if (TextUtils.isEmpty(mResultId)) {
                            DetectionResultActivity.start(activity);
                            activity.finish();
                        } else if (TextUtils.isEmpty(viewFlag)) {
                            DetectionResultActivity.start(activity, mResultId);
                            activity.finish();
                        } else if ("list".equals(viewFlag)) {
                            DetectionResultActivity.start(activity, mResultId);
                        } else {
                            DetectionResultActivity.start(activity, mResultId);
                        }
                    } else {
                        DetectionResultActivity.start(activity);
                        activity.finish();
                    }
                    break;
                case 8: //去选择地址 去产生真订单页面（自己地址）
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Returns the chosen address as RESULT_OK with extra "id", then closes.
                        // setResult does not start PlaceOrderActivity; the Intent only carries the
                        // extra back to the caller. The "" + prefix turns a missing id into the
                        // text "null". The page closes even when data is null, in which case no
                        // result is set.
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        String addressId = addressMap.get("id");

                        Intent intent = new Intent(activity, PlaceOrderActivity.class);
                        intent.putExtra("id", "" + addressId);
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                    activity.finish();
                    break;
                case 9://去选择地址  家人地址
                    // Same behaviour as case 8: the family-address flag returns the id through
                    // setResult and closes the page in the same way.
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        String addressId = addressMap.get("id");

                        Intent intent = new Intent(activity, PlaceOrderActivity.class);
                        intent.putExtra("id", "" + addressId);
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                    activity.finish();
                    break;

                case 10://去评价
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Opens the evaluation screen for the order id taken from data. Nothing
                        // happens when data is null.
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        String id = addressMap.get("id");
                        EvaluateActivity.start(activity, id);
                    }
                    break;
                case 11://订单详情
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        String id = addressMap.get("id");
                        OrderDetailActivity.start(activity, id);
                    }
                    break;
                case 12://分享
                    if (activity == null) return;
                    // Sharing requires the stored Umeng consent value to be 1. Otherwise the code
                    // only calls Common.InitUmeng and drops this request, so the page has to send
                    // SHARE again.
                    if ((int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) != 1) {
                        Common.InitUmeng(activity);
                        return;
                    }
                    // With shareType "image", the cover and showPlatform values are handed to
                    // RxBus listeners of ShareEvent and nothing is shared here. Any other
                    // shareType builds a web-link share from path, title and describe.
                    Map<String, String> mapShare = (Map<String, String>) mEntity.getData();
                    if ("image".equals(mapShare.get("shareType"))) {
                        RxBus.getInstance().post(new ShareEvent(mapShare.get("cover"), mapShare.get("showPlatform")));
                    } else {
                        String path = mapShare.get("path");
                        UMWeb web = new UMWeb(path);
                        web.setTitle(mapShare.get("title"));//标题
                        web.setDescription(mapShare.get("describe"));//描述
                        // A non-empty cover URL becomes the thumbnail. Otherwise the bundled
                        // icon_share_logo drawable is used.
                        if (!TextUtils.isEmpty(mapShare.get("cover")))
                            web.setThumb(new UMImage(activity, mapShare.get("cover")));  //缩略图
                        else
                            web.setThumb(new UMImage(activity, R.drawable.icon_share_logo));  //本地缩略图

                        // Without showPlatform, a share panel opens listing WEIXIN and
                        // WEIXIN_CIRCLE. "WEIXIN" or "WEIXIN_CIRCLE" shares straight to that
                        // platform without a panel. Any other value falls through both tests and
                        // shares nothing.
                        if (TextUtils.isEmpty(mapShare.get("showPlatform"))) {
                            new ShareAction(activity)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .open();
                        } else {
                            String showPlatform = mapShare.get("showPlatform");
                            if ("WEIXIN".equals(showPlatform)) {
                                new ShareAction(activity)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .share();
                            } else if ("WEIXIN_CIRCLE".equals(showPlatform)) {
                                new ShareAction(activity)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .share();
                            }
                        }
                    }
                    break;
                case 13://拨打电话
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // The phone value is passed to CallPhone as given, which only fills in the
                        // dialer and does not place a call.
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        String phone = addressMap.get("phone");
                        CallPhone(activity, phone);
                    }
                    break;
                case 14://h5横屏播放
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        // Opens the given url in LandscapeWebViewActivity. A null url is passed
                        // through unchanged.
                        String url = addressMap.get("url");
                        LandscapeWebViewActivity.start(activity, url);
                    }
                    break;
                case 15://去产生真订单
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Unlike cases 8 and 9, this starts PlaceOrderActivity directly with the
                        // id extra and expects no result back.
                        Map<String, String> cMap = (Map<String, String>) mEntity.getData();
                        String mType2 = cMap.get("id");
                        activity.startActivity(new Intent(activity, PlaceOrderActivity.class).putExtra("id", mType2));
                    }
                    break;
                case 16://获取版本号
                    // version and versionNum in the reply are string literals in this method
                    // rather than values read from the package manager. They change only when this
                    // code changes.
                    Map<String, Object> mapVersion = new HashMap<>();
                    mapVersion.put("version", "4.5.0");//设置
                    mapVersion.put("versionNum", "85");//设置
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("VERSION", mapVersion),
                            bridgeWebView);
                    break;
                case 17: //选择照片   单张/多图
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Defaults: amount becomes 9 and fileType becomes 99 when absent or empty.
                        // Any type other than "camera" becomes "photo". type itself must be
                        // present, because equals is called on it. Example: {"type":"album"} leads
                        // to checkCamera("9", "photo", "99").
                        Map<String, String> imageMap = (Map<String, String>) mEntity.getData();
                        String amount = imageMap.get("amount");
                        String type = imageMap.get("type");
                        String fileType = imageMap.get("fileType");  //文件类型，默认 99
                        if (type.equals("camera")) {
                            type = "camera";
                        } else {
                            type = "photo";
                        }
                        checkCamera(TextUtils.isEmpty(amount) ? "9" : amount, type, TextUtils.isEmpty(fileType) ? "99" : fileType);
                    }
                    break;
                case 18://token失效需要重新登录
                    // Starts the login screen, then calls ActivityManager.finishAllActivities with
                    // LoginActivity.class. The start comes before the finish call.
                    LoginActivity.start(activity, false, true);
                    ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                    break;
                case 19:  //播放下一首  播放音乐
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // musicList goes on as the raw string. loopType and postion are prefixed
                        // with "" (so a missing value becomes "null") and then parsed. Example:
                        // postion "2" and loopType "1" post MusicPlayEvent(list, 2, 1). A
                        // non-numeric value throws into the outer catch.
                        Map<String, String> map4 = (Map<String, String>) mEntity.getData();
                        String musicList = map4.get("musicList");  //总要播放的list数据
                        String type = "" + map4.get("loopType");                    //循环方式
                        String postion = "" + map4.get("postion");                    //播放哪一首
                        RxBus.getInstance().post(new MusicPlayEvent(musicList, Integer.parseInt(postion), Integer.parseInt(type)));
                    }
                    break;
                case 20:  //播放器控制
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> map4 = (Map<String, String>) mEntity.getData();
                        // name selects which other key holds the value. Example:
                        // {"name":"seek","seek":"30"} posts MusicControlEvent("seek", "", 0, 30,
                        // 0, 0, 0). Each name fills only its own slot, and the others stay 0. An
                        // unknown name posts nothing, and a missing name throws from the switch on
                        // null.
                        String name = map4.get("name");  // type seek time loopType position
                        String value = map4.get(name);
                        switch (name) {
                            case "type":
                                RxBus.getInstance().post(new MusicControlEvent(name, value, 0, 0, 0, 0, 0));
                                break;
                            case "loopType":
                                RxBus.getInstance().post(new MusicControlEvent(name, "", Integer.parseInt(value), 0, 0, 0, 0));
                                break;
                            case "seek":
                                RxBus.getInstance().post(new MusicControlEvent(name, "", 0, Integer.parseInt(value), 0, 0, 0));
                                break;
                            case "time":
                                // "time" also needs timeActive. Both it and the time value must be
                                // integers, or parseInt throws into the outer catch.
                                int timeActive = Integer.parseInt(map4.get("timeActive"));
                                RxBus.getInstance().post(new MusicControlEvent(name, "", 0, 0, Integer.parseInt(value), timeActive, 0));
                                break;
                            case "position":
                                RxBus.getInstance().post(new MusicControlEvent(name, "", 0, 0, 0, 0, Integer.parseInt(value)));
                                break;
                        }
                    }
                    break;
                case 21:  //移除列表  index
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> map4 = (Map<String, String>) mEntity.getData();
                        // The index is forwarded as a string inside a Type_Music_Detel MsgEvent.
                        // Its listeners do the removal and any parsing.
                        String index = map4.get("index");
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Music_Detel, index));
                    }
                    break;
                case 22: //当前播放时间  秒
                    // The progress from ServicesUtils is cast to int and divided by 1000 with
                    // integer division, so 61500 is reported as "61" and any fraction is dropped.
                    int mCurrentTime = (int) ServicesUtils.getProgress();
                    Map<String, Object> map5 = new HashMap<>();
                    map5.put("currentTime", "" + (mCurrentTime / 1000));//设置   //设置
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("MUSIC_CURRENT_TIME", map5),
                            bridgeWebView);
                    break;
                case 23: //播放状态
                    Map<String, Object> map6 = new HashMap<>();
                    // Reads the shared MusicStateBean held by AppApplication. The reply is "play"
                    // only while isPlaying is true, and "pause" in every other state, including
                    // stopped.
                    if (AppApplication.getInstance().getMusicStateBean().isPlaying())
                        map6.put("play", "play");//设置   //设置
                    else
                        map6.put("play", "pause");//设置   //设置
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("MUSIC_ON_STATUS", map6),
                            bridgeWebView);
                    break;
                case 24: //当前播放的音乐 id
                    Map<String, Object> map7 = new HashMap<>();
                    // The music id is reported only while playing. A paused or stopped player
                    // answers with an empty id even if a track is loaded.
                    if (AppApplication.getInstance().getMusicStateBean().isPlaying())
                        map7.put("id", AppApplication.getInstance().getMusicStateBean().getMusicId());//设置   //设置
                    else
                        map7.put("id", "");//设置   //设置
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("MUSIC_ON_PLAY_INFO", map7),
                            bridgeWebView);
                    break;
                case 25: //播放循环方式
                    Map<String, Object> map8 = new HashMap<>();
                    map8.put("type", "" + AppApplication.getInstance().getMusicStateBean().getLoopType());//设置   //设置
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("MUSIC_ON_TYPE", map8),
                            bridgeWebView);
                    break;
                case 26: //播放器倒计时
                    Map<String, Object> map9 = new HashMap<>();
                    // Both count and active are sent as strings built from the MusicStateBean
                    // countdown fields.
                    map9.put("count", "" + AppApplication.getInstance().getMusicStateBean().getCountDownTime());//设置   //设置
                    map9.put("active", "" + AppApplication.getInstance().getMusicStateBean().getTimeActive());//设置   //设置
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("MUSIC_ON_COUNT_DOWN", map9),
                            bridgeWebView);
                    break;
                case 27: //设置颜色
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> addressMap = (Map<String, String>) mEntity.getData();
                        // The three colour strings go to setTittleBg unchecked. Any parsing or
                        // validation of them happens there.
                        String stateColor = addressMap.get("stateColor");
                        String stateBackground = addressMap.get("stateBackground");
                        String controlBackground = addressMap.get("controlBackground");
                        activity.setTittleBg(stateColor, stateBackground, controlBackground);
                    }
                    break;
                case 28: //检测成功
                    if (activity == null) return;
                    // The values stay empty when data is null, so DetectionSuccessActivity opens
                    // with an empty id. The flag value "list" keeps this page open; any other
                    // value, including no data, closes it.
                    String id = "", flagSuccess = "";
                    if (mEntity.getData() != null) {
                        Map<String, String> surMap = (Map<String, String>) mEntity.getData();
                        id = surMap.get("id");
                        flagSuccess = surMap.get("flag");
                    }
                    DetectionSuccessActivity.start(activity, id);
                    if (!"list".equals(flagSuccess)) {
                        activity.finish();
                    }
                    break;
                case 29://检测失败
                    if (activity == null) return;
                    // Always opens the failure screen and closes this page. Any data sent is
                    // ignored.
                    DetectionFailActivity.start(activity);
                    activity.finish();
                    break;
                case 30: //失眠-开始检测
                    if (activity == null) return;
                    InsomniaHomeActivity.start(activity);
                    break;
                case 31: //生态舱
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // The flag value "1" uses the start overload with true. No data, or any
                        // other flag, uses the plain overload.
                        Map<String, String> flagMap = (Map<String, String>) mEntity.getData();
                        String flag = flagMap.get("flag");
                        if ("1".equals(flag)) {
                            EcologicalCabinMainActivity.start(activity, true);
                        } else {
                            EcologicalCabinMainActivity.start(activity);
                        }
                    } else {
                        EcologicalCabinMainActivity.start(activity);
                    }

                    break;
                case 32: //权限管理
                    if (activity == null) return;
                    // The package name in the URI is fixed in code. The intent opens that app's
                    // details page in system settings, where permissions can be changed.
                    Uri packageURI = Uri.parse("package:com.smart.carefor");
                    Intent intentPermission = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    activity.startActivity(intentPermission);
                    break;
                case 33: //手机震动
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // The Vibrator is fetched on first use and cached in the field, so a later
                        // "close" cancels the same instance that "start" used.
                        if (vibrator == null)
                            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                        Map<String, String> statusMap = (Map<String, String>) mEntity.getData();
                        String status = statusMap.get("status");
                        switch (status) {
                            case "start":
                                //开启时长  暂停时长  开启时长   暂停时长 ---  状况  –1没有循环 ，0循环
                                long[] patter = new long[]{1000, 1000};
                                vibrator.vibrate(patter, 0);
                                break;
                            case "close":
                                vibrator.cancel();
                                break;
                        }
                    }
                    break;
                case 34: //新WebView   没有标题
                    if (activity == null) return;
                    // Only linkUrl is read from the data map and handed to the untitled web view
                    // screen.
                    Map<String, String> mapWebView = (Map<String, String>) mEntity.getData();
                    WebViewNotTittleActivity.start(activity, mapWebView.get("linkUrl"));
                    break;
                case 35: //新WebView  标题
                    if (activity == null) return;
                    // The keys are read exactly as spelled, "tittle" and "linkUrl", so the page
                    // must send those names.
                    Map<String, String> mapWebView2 = (Map<String, String>) mEntity.getData();
                    WebViewTittleActivity.start(activity, mapWebView2.get("tittle"), mapWebView2.get("linkUrl"));
                    break;
                case 36: //键盘打开或关闭 是否关闭
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Acts on the view that currently has focus in the activity. Status values
                        // other than "open" and "close" are ignored.
                        Map<String, String> mapKeyboard = (Map<String, String>) mEntity.getData();
                        String status = mapKeyboard.get("status");
                        if ("open".equals(status)) {
                            activity.showKeyboard(activity.getCurrentFocus());
                        } else if ("close".equals(status)) {
                            activity.hideKeyboard(activity.getCurrentFocus());
                        }
                    }
                    break;
                case 37: //购物车更新
                    if (activity == null) return;
                    // Sends a Type_Buy_Cart event with an empty payload. The listeners decide how
                    // to refresh the cart.
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Buy_Cart, ""));
                    break;
                case 38: //调用本地支付页面
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Turns the loosely typed data into an AddOrderBean by serializing it to
                        // JSON and parsing it again with Gson. The bean then travels to DoPayEvent
                        // listeners over RxBus.
                        AddOrderBean bean = new Gson().fromJson(new Gson().toJson(mEntity.getData()), AddOrderBean.class);
                        RxBus.getInstance().post(new DoPayEvent(bean));
                    }
                    break;
                case 39: //更新会员信息
                    if (activity == null) return;
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Member_Info, ""));
                    break;
                case 40://更新用户分组
                case 41://更新用户家庭成员
                    if (activity == null) return;
                    // Cases 40 and 41 share this body: both post a Type_Family event asking for a
                    // full refresh.
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Family, StaticEventCode.Operation_Refresh_ALL));
                    break;
                case 42://更新消息
                    if (activity == null) return;
                    // The message event carries "-1" as its payload rather than a specific message
                    // id.
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
                    break;
                case 43: //更新用户信息
                    if (activity == null) return;
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_User_Info, ""));
                    break;
                case 44: //校准商品详情下单
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Gson gson = new Gson();
                        // Uses the same Gson round trip as case 38 to build JSB_PurducrPay_Bean.
                        // The goods list is serialized to JSON once more, because
                        // PlaceOrderActivity.start takes it as a string alongside mode 1, goods
                        // uuid, amount and address id.
                        JSB_PurducrPay_Bean bean = gson.fromJson(gson.toJson(mEntity.getData()), JSB_PurducrPay_Bean.class);
                        // 进入确认订单流程
                        PlaceOrderActivity.start(activity, 1, bean.getGoodsUuid(), bean.getAmount(), new Gson().toJson(bean.getGoodsList()), bean.getAddressId());
                    }
                    break;
                case 45: //跳转首页
                    if (activity == null) return;
                    // Opens MainActivity without closing this page.
                    MainActivity.start(activity);
                    break;
                case 46://极光推送开启状况
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> statusMap = (Map<String, String>) mEntity.getData();
                        // The status string is forwarded inside a Type_Push event. The "" + prefix
                        // makes a missing status arrive as "null".
                        String status = statusMap.get("status");
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Push, "" + status));
                    }
                    break;
                case 47: //获取极光推送开启状况
                    if (activity == null) return;
                    Map<String, Object> map56 = new HashMap<>();
                    // Replies with the stored push-consent value, read with a default of 2,
                    // converted to a string.
                    map56.put("status", "" + SPUtils.get(SPCode.KEY_AGREE_Jpush, 2));
                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("GET_PUSH_STATUS", map56), bridgeWebView);
                    break;
                case 48: //智能配套设备
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> statusMap = (Map<String, String>) mEntity.getData();
                        String type = statusMap.get("type");
                        int customType;
                        try {
                            // A type that is not numeric, or is missing, falls back to 1. For
                            // example, "abc" posts "1" and "3" posts "3".
                            customType = Integer.parseInt(type);
                        } catch (Exception e) {
                            customType = 1;
                        }
                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Smart_Device, "" + customType));
                    }
                    break;
                case 49://保存图片
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> statusMap = (Map<String, String>) mEntity.getData();
                        String url = statusMap.get("url");
                        String baseUrl = statusMap.get("baseUrl");
                        // Saving needs both storage permissions. An empty url selects the base64
                        // path using baseUrl; otherwise the image at url is downloaded.
                        boolean isGranted = XXPermissions.isGranted(activity, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
                        if (isGranted) {
                            if (TextUtils.isEmpty(url)) {
                                SaveBase64Pic(baseUrl);
                            } else {
                                SavePic(url, false);
                            }
                        } else {
                            new MessageDialog.Builder(activity)
                                    .setMessage("需要您授权存储权限，用于保存图片")
                                    // 确定按钮文本
                                    .setConfirm("申请权限")
                                    .setCancel("取消")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            // After the user confirms the dialog,
                                            // requestPermission(baseUrl, url) asks for storage
                                            // access and then makes the same url-or-base64 choice.
                                            requestPermission(baseUrl, url);
                                        }
                                    })
                                    .show();
                        }
                    }
                    break;
                case 50://更新检测
                    if (activity == null) return;
                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_VERSION_UPDATE, ""));
                    break;
                case 51: //设置存储
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> setKey = (Map<String, String>) mEntity.getData();
                        // Stores a key chosen by the page together with its value. Both must be
                        // present, or nothing is written.
                        String key = setKey.get("key");
                        String value = setKey.get("value");
                        if (key != null && value != null) {
                            SPUtils.put(key, value);
                        }
                    }
                    break;
                case 52: //获取存储
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> setKey = (Map<String, String>) mEntity.getData();
                        String key = setKey.get("key");
                        if (key == null) return;
                        // The stored value is cast to String. If the key holds another type, the
                        // cast throws into the outer catch and the page gets no GET_KEY reply.
                        String value = (String) SPUtils.get(key, "");
                        Map<String, Object> mapKey = new HashMap<>();
                        mapKey.put("key", key);//设置   //设置
                        mapKey.put("value", value);//设置   //设置
                        WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("GET_KEY", mapKey), bridgeWebView);
                    }
                    break;
                case 53: //删除存储
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> setKey = (Map<String, String>) mEntity.getData();
                        String key = setKey.get("key");
                        if (key == null) return;
                        // Removes the key through SPUtils.remove. A null key returns before the
                        // call.
                        SPUtils.remove(activity, key);
                    }
                    break;
                case 54://专区进入
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> cMap = (Map<String, String>) mEntity.getData();
                        String mIdPrefecture = cMap.get("id");
                        String mTypePrefecture = cMap.get("type");
                        // A type of "success" opens the zone result screen; any other value,
                        // including none, opens the zone failure screen. Both receive the id, and
                        // this page then closes.
                        if (TextUtils.equals(mTypePrefecture, "success")) {
                            //成功
                            ZoneDetectionResultActivity.start(activity, mIdPrefecture);
                        } else {
                            //失败
                            ZoneDetectionFailActivity.start(activity, mIdPrefecture);
                        }
                        activity.finish();
                    }
                    break;
                case 55:
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> PrefectureMap = (Map<String, String>) mEntity.getData();
                        String resultId = (String) PrefectureMap.get("resultId");
                        String faqId = (String) PrefectureMap.get("faqId");
                        String type3 = (String) PrefectureMap.get("type");
                        // TongueActivity opens only when type is "prefecture", but this page
                        // closes whenever data is present, whatever the type.
                        if (TextUtils.equals(type3, "prefecture")) {
                            TongueActivity.start(activity, type3, faqId, resultId);
                        }
                        activity.finish();
                    }

                    break;
                case 59: //跳转有赞商城h5
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // Passes the path from data to YouzanActivity.start as given.
                        Map<String, String> t1 = (Map<String, String>) mEntity.getData();
                        String path = t1.get("path");
                        YouzanActivity.start(activity, path);

                    }
                    break;
                case 58://跳转页面商城
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> t2 = (Map<String, String>) mEntity.getData();
                        String path = t2.get("path");
                        // Delegates to JumpUtils with the fixed type "2" and the page-supplied
                        // path.
                        JumpUtils.JumpUtils(activity, "2", path);
                    }
                    break;
                case 57://跳转优惠券
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        Map<String, String> t19 = (Map<String, String>) mEntity.getData();
                        // Opens the coupon list filtered by the page's type string.
                        String type4 = t19.get("type");
                        CouponListActivity.start(activity, type4);
                    }
                    break;
                case 56:
                    //事件点埋点
                    if (activity == null) return;
                    if (mEntity.getData() != null) {
                        // This case expects data to be a plain JSON string rather than an object.
                        // An object fails the String cast and is only logged. A non-empty string
                        // is stored through SPUtils.putEvent.
                        String eventStr = (String) mEntity.getData();
                        if (!TextUtils.isEmpty(eventStr)) {
                            SPUtils.putEvent(eventStr);
                        }

                    }

                    break;
            }
        } catch (Exception e) {
            LogeUtils.e("处理异常:" + e.toString());
        }
    }

    /**
     * 保存base64图片  到相册
     */
    private void SaveBase64Pic(String baseUrl) {
        // Strips only the exact PNG data-URI prefix before decoding. Input with another prefix
        // keeps it and fails to decode. If decodeByteArray returns null, the compress call throws
        // into the catch below.
        byte[] decode = Base64.decode(baseUrl.replace("data:image/png;base64,", ""), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // Saves into DCIM/Camera, creating it when needed. If mkdirs fails, the root of external
        // storage is used instead.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!camera.exists() || !camera.isDirectory()) {
            if (!camera.mkdirs()) {
                // 如果创建目录失败，使用默认的外部存储目录
                camera = Environment.getExternalStorageDirectory();
            }
        }
        try {
            // Names are timestamped to the second, for example IMG_20240101_093000.jpg. Two saves
            // within the same second use the same name, so the second overwrites the first.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File photoFile = new File(camera, "IMG_" + format + ".jpg");
            // The bitmap is PNG-encoded, for which Android ignores the quality argument of 100.
            FileOutputStream fout = new FileOutputStream(photoFile);
            //压缩bitmap到输出流中
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.close();
            ToastUtils.show("保存成功");
            // Asks the media scanner to index the new file so gallery apps can see it.
            MediaScannerConnection.scanFile(AppApplication.getInstance(), new String[]{photoFile.getPath()}, null, null);
        } catch (Exception e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
    }

    /**
     * 保存图片  url
     *
     * @param isShare 是否分享图片
     */
    private void SavePic(String url, boolean isShare) {
        // Accepts any URL beginning with "http", which includes "https". Data URIs and local paths
        // are rejected with a toast.
        if (!url.startsWith("http")) {
            ToastUtils.show("图片路径出错");
            return;
        }

        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!camera.exists() || !camera.isDirectory()) {
            if (!camera.mkdirs()) {
                // 如果创建目录失败，使用默认的外部存储目录
                camera = Environment.getExternalStorageDirectory();
            }
        }
        // Uses the same DCIM/Camera folder and second-resolution name as SaveBase64Pic, so the
        // same overwrite rule applies.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File photoFile = new File(camera, "IMG_" + format + ".jpg");
        // The download runs through EasyHttp with activity as its lifecycle owner. The result is
        // reported only in the listener callbacks, after this method has returned.
        EasyHttp.download(activity)
                .method(HttpMethod.GET)
                .file(photoFile)
                .url(url)
                .listener(new OnDownloadListener() {

                    @Override
                    public void onStart(File file) {

                    }

                    @Override
                    public void onProgress(File file, int progress) {
                    }

                    @Override
                    public void onComplete(File file) {
                        // Every call in this class passes false, so a completed download always
                        // shows the saved toast and triggers a media scan.
                        if (!isShare) {
                            ToastUtils.show("保存成功");
                            MediaScannerConnection.scanFile(AppApplication.getInstance(), new String[]{file.getPath()}, null, null);
                        }
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        if (isShare) {
                            ToastUtils.show("分享失败");
                        } else {
                            ToastUtils.show("保存失败");
                        }
                    }

                    @Override
                    public void onEnd(File file) {

                    }
                }).start();
    }

    /**
     * Checks camera and both storage permissions together, whether or not the camera will be used.
     * If any is missing, a dialog explains the need and its confirm button starts
     * requestPermission. When all are granted, ImageSelect runs straight away.
     */
    public void checkCamera(String amount, String type, String fileType) {
        boolean isGranted = XXPermissions.isGranted(activity, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        if (!isGranted) {
            new MessageDialog.Builder(activity)
                    .setMessage("需要您授权相机和存储权限，用于图片上传")
                    // 确定按钮文本
                    .setConfirm("申请权限")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            requestPermission(amount, type, fileType);
                        }
                    })
                    .show();
        } else {
            ImageSelect(amount, type, fileType);
        }
    }

    /**
     * 获取权限
     */
    public void requestPermission(String amount, String type, String fileType) {
        // Requests camera and storage together. ImageSelect runs only when every permission is
        // granted.
        XXPermissions.with(activity)
                // 申请多个权限
                .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted. The flow then
                        // stops with a toast, and the page gets no SELECT_IMAGE reply.
                        if (!all) {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        ImageSelect(amount, type, fileType);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {

                        // never means the user denied permanently. The system settings page for
                        // those permissions opens so they can be granted by hand; otherwise only a
                        // toast appears.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * 获取权限
     */
    public void requestPermission(String baseUrl, String url) {
        // Storage-only variant of the request above, used by SAVE_IMAGE. It repeats the
        // url-or-base64 choice once everything is granted.
        XXPermissions.with(activity)
                // 申请多个权限
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        if (TextUtils.isEmpty(url)) {
                            SaveBase64Pic(baseUrl);
                        } else {
                            SavePic(url, false);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {

                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    //选择相机 还是图片 获取
    private List<String> mPicList = new ArrayList<>();

    /**
     * The photo path starts one upload per selected file and collects the returned strings in the
     * mPicList field. It answers SELECT_IMAGE once the count matches the selection. The camera
     * path uploads one file and answers with that single result. amount must be numeric, or
     * parseInt throws.
     */
    private void ImageSelect(String amount, String type, String fileType) {
        if (type.equals("photo")) {
            ImageSelectActivity.start(activity, Integer.parseInt(amount), new ArrayList<>(), new ImageSelectActivity.OnPhotoSelectListener() {

                @Override
                public void onSelected(ArrayList<String> data) {
                    // An empty selection returns without a reply to the page.
                    if (data.size() == 0) return;
                    // Cleared at the start of each selection, because completion is detected by
                    // comparing this shared list's size with the new selection's size.
                    mPicList.clear();
                    for (String item : data) {
                        // The uploads run in parallel, and results are appended in the order they
                        // finish, not the order the files were selected.
                        EasyHttp.post(activity)
                                .api(new UploadPicV2Api(new File(item)).setType(fileType))
                                .request(new HttpCallback<HttpData<String>>(activity) {

                                    @Override
                                    public void onSucceed(HttpData<String> result) {
                                        mPicList.add(result.getData());
                                        // Example: with 3 files, the reply goes out on the third
                                        // success, joined by Common.StringListToString. If any
                                        // upload fails, the count never reaches 3 and no reply is
                                        // sent.
                                        if (mPicList.size() == data.size()) {
                                            Map<String, Object> mapImage = new HashMap<>();
                                            mapImage.put("file", "" + Common.StringListToString(mPicList));
                                            WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("SELECT_IMAGE", mapImage), bridgeWebView);
                                        }
                                    }
                                });
                    }
                }
            });
        } else {
            // The camera path uses UploadPicApi and does not pass fileType, unlike the photo path,
            // which uses UploadPicV2Api with the type set.
            CameraActivity.start(activity, new CameraActivity.OnCameraListener() {

                @Override
                public void onSelected(File file) {
                    // A null file from the camera ends the flow without a reply to the page.
                    if (file == null)   //相机异常
                        return;
                    EasyHttp.post(activity)
                            .api(new UploadPicApi(file))
                            .request(new HttpCallback<HttpData<String>>(activity) {

                                @Override
                                public void onSucceed(HttpData<String> result) {
                                    Map<String, Object> mapImage = new HashMap<>();
                                    mapImage.put("file", result.getData());//设置   //设置
                                    WebViewUtils.sendToWebView(NativeInteractiveObjectEntity.getOKEntity("SELECT_IMAGE", mapImage), bridgeWebView);
                                }
                            });
                }

                @Override
                public void onError(String error) {
                    ToastUtils.show(error);
                }
            });
        }

    }

    /**
     * Loads the URL as a bitmap through Glide and, once it is ready, hands it to
     * FileUtil.SaveBitmapToAlbum. The toast reports that method's boolean result.
     */
    private void loadImageToAlbum2(Context activity, String url) {

        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Runs on Glide's resource-ready callback, so the save happens after the load
                // completes, not during this method's call.
                boolean isSuccess = FileUtil.SaveBitmapToAlbum(activity, resource);
                if (isSuccess) {
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show("保存失败");
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 拨打电话
     */
    @Permissions(Manifest.permission.CALL_PHONE)
    private void CallPhone(Activity mActivity, String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // press call. A null phone becomes "tel:null".
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            mActivity.startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set lazily by the PHONE_SHAKE case and kept so later start and close messages act on one
     * Vibrator.
     */
    Vibrator vibrator;
    public Intent intent;

}
