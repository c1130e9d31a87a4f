/*
 * Hosts the app's home screen: a five-page pager with a matching bottom navigation bar, plus a
 * floating music player and a hidden bridge web view. After start-up, a chain of callbacks runs in
 * a fixed order: a version check, then the push-consent flow, then the user's device list, then
 * GPS, Bluetooth permission and connecting to a watch, then the promotional window, and finally a
 * reminder event posted on the bus. initEvent subscribes to several RxBus event types, and the
 * handlers share state with the rest of the class. That shared state is mMusicList, the
 * application-wide music and watch beans, and the queues of stored analytics events. onResume also
 * turns deep-link data and stored push messages into navigation, and each of these is consumed
 * once.
 */
package com.smart.carefor.ui.main;

import android.Manifest;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cpacm.FloatingMusicMenu;
import com.demon.rxbus.RxBus;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.heytap.mcssdk.utils.LogUtil;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.app.AppFragment;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.other.DoubleClickHelper;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.service.muisc.ServicesUtils;
import com.smart.carefor.smart_devices.SmartDeviceCode;
import com.smart.carefor.smart_devices.a8_watch.api.UploadA8DataApi;
import com.smart.carefor.smart_devices.a8_watch.bean.MySmartDevicesListBean;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.smart_devices.ble.BluetoothConnectStateEvent;
import com.smart.carefor.smart_devices.ble.BluetoothReadDataEvent;
import com.smart.carefor.smart_devices.ecological_cabin.EcologicalCabinMainActivity;
import com.smart.carefor.smart_devices.ecological_cabin.ScanCodeActivity;
import com.smart.carefor.smart_devices.general_equipment.GeneralEquipmentMainActivity;
import com.smart.carefor.smart_devices.general_equipment.api.DoGeneralEquipmentOpenApi;
import com.smart.carefor.smart_devices.main.api.GetMySmartDeviceAllListApi;
import com.smart.carefor.ui.adapter.NavigationAdapter;
import com.smart.carefor.ui.consulting.view.call_view.CallViewHelper;
import com.smart.carefor.ui.consulting.view.suggest_view.SuggestViewHelper;
import com.smart.carefor.ui.dialog.ActivityPopupDialog;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.NewChooseDeviceDialog;
import com.smart.carefor.ui.dialog.ScanFailDialog;
import com.smart.carefor.ui.dialog.VersionUpdateDialog;
import com.smart.carefor.ui.healthy.insomnia.DetectionSuccessActivity;
import com.smart.carefor.ui.healthy.insomnia.StartDetectionActivity;
import com.smart.carefor.ui.healthy.insomnia.api.GetInsomniaResultApi;
import com.smart.carefor.ui.healthy.insomnia.bean.InsomniaResultBean;
import com.smart.carefor.ui.healthy.self_inspection.DetectionResultActivity;
import com.smart.carefor.ui.healthy.self_inspection.SelfInspectionStartActivity;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.api.GetBamaWindowApi;
import com.smart.carefor.ui.main.api.GetBottomLogoApi;
import com.smart.carefor.ui.main.api.GetImeiInfoApi;
import com.smart.carefor.ui.main.api.GetPushStateApi;
import com.smart.carefor.ui.main.api.GetUserNumberApi;
import com.smart.carefor.ui.main.api.GetVersionApi;
import com.smart.carefor.ui.main.api.UpLoadBuryingPointV2Api;
import com.smart.carefor.ui.main.api.UpLoadBuryingPointV3Api;
import com.smart.carefor.ui.main.api.UpLoadPushIdApi;
import com.smart.carefor.ui.main.api.UpdatePushStateApi;
import com.smart.carefor.ui.main.bean.BottomLogoBean;
import com.smart.carefor.ui.main.bean.BuryingPointV3Bean;
import com.smart.carefor.ui.main.bean.EventInfoBean;
import com.smart.carefor.ui.main.bean.JpushMessageBean;
import com.smart.carefor.ui.main.bean.PlayMusicBean;
import com.smart.carefor.ui.main.bean.QRInfoBean;
import com.smart.carefor.ui.main.bean.ScanCodeBean;
import com.smart.carefor.ui.main.bean.VersionBean;
import com.smart.carefor.ui.main.bean.websocket.OrderSnBean;
import com.smart.carefor.ui.main.bean.websocket.WSDoctorBean;
import com.smart.carefor.ui.main.bean.websocket.WebBean;
import com.smart.carefor.ui.main.fragment.FamilyFragment;
import com.smart.carefor.ui.main.fragment.HealthyFragment;
import com.smart.carefor.ui.main.fragment.InformationFragment;
import com.smart.carefor.ui.main.fragment.MeFragment;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.health.bean.PromptBoxBean;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.DateUtils;
import com.smart.carefor.utils.JumpUtils;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.A8ActivityCode;
import com.smart.carefor.utils.event.A8ActivityEvent;
import com.smart.carefor.utils.event.A8Code;
import com.smart.carefor.utils.event.A8Event;
import com.smart.carefor.utils.event.BuyringPointNewCode;
import com.smart.carefor.utils.event.BuyringPointV3Code;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.MusicControlEvent;
import com.smart.carefor.utils.event.MusicPlayEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.braviza.watchsdk.ProtocolAppToDevice;
import com.braviza.watchsdk.ProtocolManage;
import com.braviza.watchsdk.entity.BloodOxygenInfo;
import com.braviza.watchsdk.entity.BloodPressureInfo;
import com.braviza.watchsdk.entity.HeartRateInfo;
import com.braviza.watchsdk.entity.MessageSwitch;
import com.braviza.watchsdk.entity.SleepInfo;
import com.braviza.watchsdk.entity.SportInfo;
import com.braviza.watchsdk.entity.TempInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Call;

/**
 * desc   : 应用界面
 */
public final class MainActivity extends AppActivity
        implements NavigationAdapter.OnNavigationListener {

    /**
     * Opens the home screen on HealthyFragment, which sits at pager index 2 because of the order
     * in which initView adds the fragments.
     */
    public static void start(Context context) {
        start(context, HealthyFragment.class);
    }

    /**
     * Passes the wanted fragment class as a Serializable extra. onNewIntent turns it back into a
     * pager index, and switchFragment ignores a lookup result of -1.
     */
    public static void start(Context context, Class<? extends AppFragment<?>> homeClass) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, homeClass);
        context.startActivity(intent);
    }

    /**
     * The class key carries the requested page in an intent. The index key stores the visible page
     * in the saved instance state so onRestoreInstanceState can select it again.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.rv_home_navigation)
    RecyclerView mNavigationView;
    @BindView(R.id.iv_bama_1)
    ImageView mIvBama1;
    @BindView(R.id.iv_bama_2)
    ImageView mIvBama2;

    /**
     * Shown only while no user is logged in; onResume sets its visibility on every resume.
     */
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    /**
     * Public and bound by ButterKnife; initView turns on JavaScript and loads the home web address
     * into it.
     */
    @BindView(R.id.bwv)
    public BridgeWebView bridgeWebView;
    /**
     * Holds the five navigation items, in the same order as the pager pages. Its selected position
     * is driven by switchFragment.
     */
    private NavigationAdapter mNavigationAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Its icon shows pause while music plays and play otherwise; UpdateView is the only place that
     * changes it.
     */
    @BindView(R.id.fab_play)
    FloatingActionButton mFabPlay;
    @BindView(R.id.fab_lose)
    FloatingActionButton mFabClose;
    /**
     * Hidden until a MusicPlayEvent arrives and hidden again by a "stop" control event; it shows
     * the cover art and the progress percentage.
     */
    @BindView(R.id.fmm)
    FloatingMusicMenu fmm;
    /**
     * The current playlist, replaced as a whole on each MusicPlayEvent. The position stored in the
     * shared music state bean is always used as an index into this list, so the two must change
     * together.
     */
    private List<PlayMusicBean> mMusicList = new ArrayList<>();

    /**
     * Taken from the application, so connection state and callbacks are shared with other screens
     * that use the same manager.
     */
    private BleManager bleManager;
    private MusicHandler musicHandler;
    /**
     * The sleep countdown for music. A new "time" control event always cancels the previous one
     * first, so at most one runs at a time.
     */
    CountDownTimer timer;

    /**
     * Each message this handler dispatches refreshes the progress and schedules another message
     * with what 0 after 500 ms. A single sendEmptyMessage(0) therefore starts a loop that runs
     * about twice a second. The loop ends only when removeMessages(0) or
     * removeCallbacksAndMessages clears the pending message.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            // Uses what 0 because UpdateView stops the loop with removeMessages(0), which only
            // removes messages with that value.
            musicHandler.sendEmptyMessageDelayed(0, 500);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Every return to this screen from the stopped state closes every other open activity, so the
     * home screen is left alone on the stack.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 销毁除首页之外的所有界面
        ActivityManager.getInstance().finishAllActivities(MainActivity.class);
    }

    /**
     * Builds the pages and the navigation bar, then selects the first page from the launching
     * intent. The adapters must be set before onNewIntent runs, because switchFragment reads
     * mPagerAdapter, mViewPager and mNavigationAdapter.
     */
    @Override
    protected void initView() {
        // 销毁除首页之外的所有界面
        ActivityManager.getInstance().finishAllActivities(MainActivity.class);

        // Fetched before any event subscription can call connectBle or doSyncData, since both use
        // this field.
        bleManager = AppApplication.getInstance().getBleManager();

        musicHandler = new MusicHandler();

        // The order sets the indices that switchFragment and onNavigationItemSelected rely on.
        // They are 0 news, 1 family, 2 health, 3 shop and 4 me, and the navigation items below
        // follow the same order.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(InformationFragment.newInstance());
        mPagerAdapter.addFragment(FamilyFragment.newInstance());
        mPagerAdapter.addFragment(HealthyFragment.newInstance());
        mPagerAdapter.addFragment(YzShopFragment.newInstance());
        mPagerAdapter.addFragment(MeFragment.newInstance());
        mViewPager.setAdapter(mPagerAdapter);

        mNavigationAdapter = new NavigationAdapter(this);
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("资讯", ContextCompat.getDrawable(this, R.drawable.home_information_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("关爱家人", ContextCompat.getDrawable(this, R.drawable.home_family_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("健康服务", ContextCompat.getDrawable(this, R.drawable.home_heath_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem("调理商城", ContextCompat.getDrawable(this, R.drawable.home_shopping_selector)));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_me), ContextCompat.getDrawable(this, R.drawable.home_me_selector)));
        mNavigationAdapter.setOnNavigationListener(this);
        mNavigationView.setAdapter(mNavigationAdapter);

        // Reuses onNewIntent for the launching intent. switchFragment then moves the pager and
        // queues the tab's page-view event.
        onNewIntent(getIntent());

        // Both promotion images start hidden. getBamaWindow reveals the first one, and clicks move
        // to the second one and then close both.
        mIvBama1.setVisibility(View.GONE);
        mIvBama2.setVisibility(View.GONE);

        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.loadUrl(WebUrl.URL_HOME_Main);
    }

    /**
     * Starts three separate requests. getVersion's onEnd is what continues into the push, device
     * and promotion chain.
     */
    @Override
    protected void initData() {
        getVersion();

        getBootomLogo();

        getUserNumber();
    }

    /**
     * Sends the returned integer to the navigation adapter's "me" slot and redraws it. A null body
     * or null value leaves the bar unchanged.
     */
    private void getUserNumber() {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetUserNumberApi()))
                .request(new HttpCallback<HttpData<Integer>>(this) {
                    @Override
                    public void onSucceed(HttpData<Integer> data) {
                        if (data != null && data.getData() != null) {
                            mNavigationAdapter.setMeUrl(data.getData());
                            mNavigationAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Applies the server's tab icons. Only enabled items with source 1 to 4 are used, and these
     * match the first four tabs. For example, an enabled item with source 3 replaces the health
     * icon. If the list repeats a source, the later entry wins. An empty or null list leaves the
     * bar as it is and skips the redraw.
     */
    private void getBootomLogo() {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetBottomLogoApi()))
                .request(new HttpCallback<HttpData<List<BottomLogoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BottomLogoBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            for (BottomLogoBean item : data.getData()) {
                                if (item.isEnabled()) {
                                    switch (item.getSource()) {
                                        case 1:
                                            mNavigationAdapter.setInfoUrl(item.getLogo());
                                            break;
                                        case 2:
                                            mNavigationAdapter.setFamilyUrl(item.getLogo());
                                            break;
                                        case 3:
                                            mNavigationAdapter.setHealthyUrl(item.getLogo());
                                            break;
                                        case 4:
                                            mNavigationAdapter.setShopUrl(item.getLogo());
                                            break;
                                    }
                                }
                            }
                            mNavigationAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Each subscription is tied to this activity through toObservable(this, ...). The handlers run
     * the bus-driven parts of the screen: settings, WebSocket commands, scanning, analytics, music
     * and watch data.
     */
    @Override
    protected void initEvent() {
        RxBus.getInstance().toObservable(this, MsgEvent.class)
                .subscribe(new Consumer<MsgEvent>() {
                    @Override
                    public void accept(MsgEvent event) throws Exception {

                        // The message is a list index as decimal text. For example, "3" removes
                        // the fourth track, but only when the list has at least four entries;
                        // larger indices are ignored.
                        if (event.getType().equals(StaticEventCode.Type_Music_Detel)) {
                            int position = Integer.parseInt(event.getMsg());
                            if (mMusicList.size() > position) {
                                mMusicList.remove(position);
                            }
                        } else if (event.getType().equals(StaticEventCode.Type_Push)) {
                            // "1" means the user turned push on. If notifications are allowed
                            // system-wide, the choice is stored as 1, collection is enabled, the
                            // registration ID upload starts and send_Type_Push is posted. If they
                            // are not allowed, the notification-settings dialog is shown instead.
                            // Any other message stores 2 and disables collection.
                            if (event.getMsg().equals("1")) {
                                if (checkPushPermissions()) {
                                    SPUtils.put(SPCode.KEY_AGREE_Jpush, 1);
                                    JCollectionAuth.setAuth(getActivity(), true);
                                    //上传RegistrationID
                                    doUploadRegistrationIDRunable();
                                    RxBus.getInstance().post(new MsgEvent(StaticEventCode.send_Type_Push, ""));
                                } else {
                                    showOpenPushPermissions(3);
                                }
                            } else {
                                SPUtils.put(SPCode.KEY_AGREE_Jpush, 2);
                                JCollectionAuth.setAuth(getActivity(), false);
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.send_Type_Push, ""));
                            }
                        } else if (event.getType().equals(StaticEventCode.Type_Update)) {
                            // Runs the same push-consent entry point that getVersion's onEnd calls
                            // when no update dialog was shown.
                            doInitJpush();
                        } else if (event.getType().equals(StaticEventCode.Type_Main_Activity)) {
                            // This activity posts Type_Main_Activity itself from onResume,
                            // getEventReminder and every tab selection. Each of those posts
                            // therefore refetches the "me" value and the tab icons here.
                            getUserNumber();
                            getBootomLogo();
                        } else if (event.getType().equals(StaticEventCode.WebSocket_state)) {
                            if (AppApplication.getInstance().isLogin()) {
                                getWebSocketState();
                            }
                        } else if (event.getType().equals(StaticEventCode.WebSocket_Msg)) {
                            // Decodes a WebSocket frame and branches on cmd. 102 refreshes
                            // suggestions. 1101 shows the incoming call overlay. 1102 and 1103
                            // stop the ring, hide the overlay and post VideoRoom "1". 1105
                            // reconnects, refreshes and shows the suggestion for the returned
                            // order. Other commands are ignored, and any parsing error is only
                            // logged.
                            try {
                                WebBean bean = new Gson().fromJson(event.getMsg(), WebBean.class);
                                switch (bean.getCmd()) {
                                    case 102:
                                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.RefreshSuggestInfo, ""));
                                        break;
                                    case 1101:
                                        // The nested result is turned back into a string and
                                        // parsed a second time into the specific bean; command
                                        // 1105 does the same with OrderSnBean.
                                        WSDoctorBean doctorBean = new Gson().fromJson(bean.getResult().toString(), WSDoctorBean.class);
                                        showCall(doctorBean, bean.getReceiverId(), bean.getClientId());
                                        break;
                                    case 1102:
                                    case 1103:
                                        CallViewHelper.stopRing();
                                        HidNoti();
                                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.VideoRoom, "1"));
                                        break;
                                    case 1105:
                                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.WebSocket_state, ""));
                                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.RefreshSuggestInfo, ""));
                                        OrderSnBean snBean = new Gson().fromJson(bean.getResult().toString(), OrderSnBean.class);
                                        showSugget(snBean.getOrderSn());
                                        break;
                                }
                            } catch (Exception e) {
                                LogUtil.e("JWebSClientService e", e.getMessage());
                            }
                        } else if (event.getType().equals(StaticEventCode.Type_Main_Scan)) {
                            // isPhoto is kept as the text "true" or "false". It is sent to the
                            // scanner and reused by later rescans from showErrorMsgDialog and
                            // requestPermission.
                            if (event.getMsg().equals("photo"))
                                isPhoto = "true";
                            else
                                isPhoto = "false";

                            // With camera permission the scanner opens at once under REQUEST_CODE.
                            // Without it, a dialog offers requestPermission, which opens the
                            // scanner after the permission is granted.
                            if (XXPermissions.isGranted(getActivity(), Permission.CAMERA)) {
                                Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                                intent.putExtra("isPhoto", isPhoto);
                                startActivityForResult(intent, REQUEST_CODE);
                            } else {
                                new MessageDialog.Builder(getActivity())
                                        .setMessage("需要调用相机权限,扫描二维码")
                                        .setConfirm("申请权限")
                                        .setCancel("取消")
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                requestPermission();
                                            }
                                        }).show();
                            }
                        } else if (event.getType().equals(StaticEventCode.PTTJ)) {
                            // Only adds a V3 exposure event to the stored queue; it is uploaded on
                            // the next PutBuryingPoint.
                            mBuryingPointV3Bean = new BuryingPointV3Bean();
                            mBuryingPointV3Bean.setEventCode(BuyringPointV3Code.EVT003);
                            mBuryingPointV3Bean.setEventType(BuyringPointV3Code.EXPOSURE);
                            SPUtils.putEventV3(mBuryingPointV3Bean);
                        } else if (event.getType().equals(StaticEventCode.PutBuryingPoint)) {
                            // Flushes both analytics queues. Each upload method has its own
                            // in-flight flag, so repeated events do not start a second request for
                            // the same queue.
                            doBuryingPoint();
                            doBuryingPointV3();
                        }
                    }
                });

        // Starts a new playlist. The playing flag, the visible menu, the parsed list and the
        // position and ID are all set before the permission check. On Android 13 and later, with
        // notification permission missing, the handler returns after asking for it, so the service
        // is not told to play. The service is added only when ServicesUtils.lastposition is still
        // -1.
        RxBus.getInstance().toObservable(this, MusicPlayEvent.class)
                .subscribe(new Consumer<MusicPlayEvent>() {
                    @Override
                    public void accept(MusicPlayEvent event) throws Exception {
                        AppApplication.getInstance().getMusicStateBean().setPlaying(true);
                        fmm.setVisibility(View.VISIBLE);
                        fmm.collapseImmediately();

                        mMusicList = new Gson().fromJson(event.getMusic(), new TypeToken<ArrayList<PlayMusicBean>>() {
                        }.getType());
                        AppApplication.getInstance().getMusicStateBean().setMusicPosition(event.getPosition());
                        // The event position must be inside the parsed list; the music ID is read
                        // from that entry.
                        AppApplication.getInstance().getMusicStateBean().setMusicId(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getId());

                        // From API 33 (TIRAMISU), posting notifications needs a runtime
                        // permission, so the music service is only set up once that permission is
                        // granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!XXPermissions.isGranted(AppApplication.getContext(), Permission.POST_NOTIFICATIONS)) {
                                //请求通知权限
                                requestPermissionMusic();
                                return;
                            } else {
                                if (ServicesUtils.lastposition == -1) {
                                    ServicesUtils.addServices();
                                }
                            }
                        } else {
                            if (ServicesUtils.lastposition == -1) {
                                ServicesUtils.addServices();
                            }
                        }
                        // Loop type 1 makes the service repeat the current track. The other types
                        // are handled at the end of each track by updateProgress: 2 moves to the
                        // next track and 3 picks one at random.
                        ServicesUtils.playMusic(mMusicList, AppApplication.getInstance().getMusicStateBean().getMusicPosition());
                        AppApplication.getInstance().getMusicStateBean().setLoopType(event.getLoopType());
                        if (AppApplication.getInstance().getMusicStateBean().getLoopType() != 1) {
                            ServicesUtils.setLoop(false);
                        } else {
                            ServicesUtils.setLoop(true);
                        }

                        // The first cover goes through Common.MusicImgStartWithHttp. Position
                        // changes and auto-advance load the raw thumbnail instead.
                        Glide.with(AppApplication.getContext()).asBitmap()
                                .load(Common.MusicImgStartWithHttp(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getThumbnail()))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        fmm.setMusicCover(resource);
                                    }
                                });

                        // Because playing was set to true above, this switches the icon to pause
                        // and starts the 500 ms progress loop.
                        UpdateView();

                    }
                });

        // Handles player controls. The same notification-permission gate comes first, so on API 33
        // and later every control, including "stop", is dropped until the permission is granted.
        RxBus.getInstance().toObservable(this, MusicControlEvent.class)
                .subscribe(new Consumer<MusicControlEvent>() {
                    @Override
                    public void accept(MusicControlEvent event) throws Exception {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!XXPermissions.isGranted(AppApplication.getContext(), Permission.POST_NOTIFICATIONS)) {
                                //请求通知权限
                                requestPermissionMusic();
                                return;
                            } else {
                                if (ServicesUtils.lastposition == -1) {
                                    ServicesUtils.addServices();
                                }
                            }
                        } else {
                            if (ServicesUtils.lastposition == -1) {
                                ServicesUtils.addServices();
                            }
                        }
                        switch (event.getName()) {
                            // Jumps to a track in the current mMusicList; the position must be a
                            // valid index. It loads the cover from the raw thumbnail.
                            case "position":
                                AppApplication.getInstance().getMusicStateBean().setMusicPosition(event.getPosition());
                                AppApplication.getInstance().getMusicStateBean().setMusicId(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getId());

                                ServicesUtils.playMusic(mMusicList, AppApplication.getInstance().getMusicStateBean().getMusicPosition());

                                Glide.with(AppApplication.getContext()).asBitmap()
                                        .load(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getThumbnail())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                fmm.setMusicCover(resource);
                                            }
                                        });
                                break;
                            // "start" resumes through the service and restarts the UI loop.
                            // "pause" only clears the flag, because UpdateView then calls
                            // ServicesUtils.pause. "stop" pauses and hides the menu without
                            // calling UpdateView.
                            case "type":
                                switch (event.getType()) {
                                    case "start":
                                        AppApplication.getInstance().getMusicStateBean().setPlaying(true);
                                        ServicesUtils.restart();
                                        UpdateView();
                                        break;
                                    case "pause":
                                        AppApplication.getInstance().getMusicStateBean().setPlaying(false);
                                        UpdateView();
                                        break;
                                    case "stop":
                                        AppApplication.getInstance().getMusicStateBean().setPlaying(false);
                                        ServicesUtils.pause();
                                        fmm.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                            // The seek value is in seconds and the service takes milliseconds; for
                            // example, 90 becomes 90000.
                            case "seek":
                                ServicesUtils.setProgress(event.getSeek() * 1000);
                                UpdateView();
                                break;
                            // Stores the new mode and tells the service to repeat only for type 1,
                            // the same rule used when a playlist starts.
                            case "loopType":
                                AppApplication.getInstance().getMusicStateBean().setLoopType(event.getLoopType());
                                if (AppApplication.getInstance().getMusicStateBean().getLoopType() != 1) {
                                    ServicesUtils.setLoop(false);
                                } else {
                                    ServicesUtils.setLoop(true);
                                }
                                break;
                            // Replaces the sleep timer. A time of 0 cancels it and stores zero
                            // without starting a new one. Otherwise the timer runs for time × 1000
                            // ms with 1 s ticks, so 600 gives 600000 ms. Each tick subtracts one
                            // from the stored count instead of reading millisUntilFinished. When
                            // it finishes, it posts a "stop" event that this same subscriber
                            // handles.
                            case "time":
                                if (timer != null)
                                    timer.cancel();

                                AppApplication.getInstance().getMusicStateBean().setCountDownTime(event.getTime());
                                AppApplication.getInstance().getMusicStateBean().setTimeActive(event.getTimeActive());

                                if (event.getTime() == 0) {
                                    return;
                                }
                                timer = new CountDownTimer(event.getTime() * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        int num = AppApplication.getInstance().getMusicStateBean().getCountDownTime() - 1;
                                        AppApplication.getInstance().getMusicStateBean().setCountDownTime(num);
                                    }

                                    @Override
                                    public void onFinish() {
                                        AppApplication.getInstance().getMusicStateBean().setCountDownTime(0);
                                        RxBus.getInstance().post(new MusicControlEvent("type", "stop", 0, 0, 0, 0, 0));
                                    }
                                }.start();
                                break;
                        }
                    }
                });

        // Forwards watch readings to the server. The type codes are 1 heart rate, 2 blood
        // pressure, 3 oxygen, 4 temperature, 5 sleep, 6 real-time and history sport, and 7 sport
        // mode. The raw JSON message is uploaded unchanged. Where a typed parse comes first,
        // malformed JSON throws before the upload starts.
        RxBus.getInstance().toObservable(this, A8Event.class)
                .subscribe(new Consumer<A8Event>() {
                    @Override
                    public void accept(A8Event event) throws Exception {
                        //Json字符串转List<JavaBean>
                        if (event.getType().equals(A8Code.REAL_SPORT)) {
                            //实时运动数据
                            List<SportInfo> sportInfoList = new Gson().fromJson(event.getMsg(), new TypeToken<ArrayList<SportInfo>>() {
                            }.getType());
                            UploadData(6, event.getMsg());
                        } else if (event.getType().equals(A8Code.BloodPressure)) {
                            List<BloodPressureInfo> bloodPressureInfoList = new Gson().fromJson(event.getMsg(), new TypeToken<ArrayList<BloodPressureInfo>>() {
                            }.getType());
                            UploadData(2, event.getMsg());
                        } else if (event.getType().equals(A8Code.HeartRate)) {
                            List<HeartRateInfo> heartRateInfoList = new Gson().fromJson(event.getMsg(), new TypeToken<ArrayList<HeartRateInfo>>() {
                            }.getType());
                            UploadData(1, event.getMsg());
                        } else if (event.getType().equals(A8Code.BloodOxygen)) {
                            List<BloodOxygenInfo> bloodOxygenInfos = new Gson().fromJson(event.getMsg(), new TypeToken<ArrayList<BloodOxygenInfo>>() {
                            }.getType());
                            UploadData(3, event.getMsg());
                        } else if (event.getType().equals(A8Code.Temp)) {
                            List<TempInfo> tempInfos = new Gson().fromJson(event.getMsg(), new TypeToken<ArrayList<TempInfo>>() {
                            }.getType());
                            UploadData(4, event.getMsg());
                        } else if (event.getType().equals(A8Code.SLEEP)) {
                            List<SleepInfo> sleepInfos = new Gson().fromJson(event.getMsg(), new TypeToken<ArrayList<SleepInfo>>() {
                            }.getType());
                            UploadData(5, event.getMsg());
                        } else if (event.getType().equals(A8Code.HISTORY_HeartRate)) {
                            //不需要发心率实体类
                            UploadData(1, event.getMsg());
                        } else if (event.getType().equals(A8Code.SPORT_MODE)) {
                            UploadData(7, event.getMsg());
                        } else if (event.getType().equals(A8Code.HISTORY_REAL_SPORT)) {
                            //历史运动数据
                            UploadData(6, event.getMsg());
                        }
                    }
                });


        // Reacts only to the watch whose address matches the MAC stored in the shared A8 device
        // bean. State 2 is handled as connected: settings are synced, the connect flag is set and
        // CONNECTED is posted. State 5 is handled as disconnected. Other states are ignored.
        RxBus.getInstance().toObservable(this, BluetoothConnectStateEvent.class)
                .subscribe(new Consumer<BluetoothConnectStateEvent>() {
                    @Override
                    public void accept(BluetoothConnectStateEvent event) throws Exception {
                        if (event.getBluetoothDevice().getAddress().equals(AppApplication.getInstance().getA8DeviceBean().getMac())) {
                            if (event.getBleConnectState() == 2) {
                                doSyncData();
                                AppApplication.getInstance().getA8DeviceBean().setConnect(true);
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Watch_CONNECTED, event.getBluetoothDevice().getAddress()));

                            } else if (event.getBleConnectState() == 5) {
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Watch_DISCONNECTED, event.getBluetoothDevice().getAddress()));
                                RxBus.getInstance().post(new A8ActivityEvent(A8ActivityCode.A8WatchMainActivity, 0));
                                AppApplication.getInstance().getA8DeviceBean().setConnect(false);
                            }
                        }
                    }
                });

        // Logs every raw packet as JSON. Only packets from devices whose name contains "G0" are
        // passed to ProtocolManage for decoding.
        RxBus.getInstance().toObservable(this, BluetoothReadDataEvent.class)
                .subscribe(new Consumer<BluetoothReadDataEvent>() {
                    @Override
                    public void accept(BluetoothReadDataEvent event) throws Exception {
                        //过滤设备,只读取名称中带G0的智能手表的数据
                        byte[] buffer = event.getBuffer();
                        LogeUtils.e(event.getBluetoothDevice().getName(), new Gson().toJson(buffer));
                        if (Common.strContains(event.getBluetoothDevice().getName(), "G0")) {
                            //读取数据
                            BluetoothDevice bluetoothDevice = event.getBluetoothDevice();
                            ProtocolManage.getInstance().readData(bluetoothDevice, buffer);
                        }
                    }
                });

    }

    /**
     * Asks for notification permission on behalf of the music handlers. A grant only registers the
     * service. The event that asked is not replayed, so playback has to be requested again.
     */
    private void requestPermissionMusic() {
        XXPermissions.with(getActivity())
                .permission(Permission.POST_NOTIFICATIONS)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ServicesUtils.addServices();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user chose not to be asked again, the system dialog cannot
                        // appear, so the app's permission settings page is opened instead.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Sets the application-wide call flag before showing the overlay; HidNoti clears it again when
     * the call ends.
     */
    private void showCall(WSDoctorBean doctorBean, String receiverId, String clientId) {
        AppApplication.getInstance().setCallShow(true);
        CallViewHelper.showReplaceMsg(doctorBean, receiverId, clientId);
    }

    private void showSugget(String orderSn) {
        SuggestViewHelper.showReplaceMsg(orderSn);
    }

    private void HidNoti() {
        AppApplication.getInstance().setCallShow(false);
        CallViewHelper.hideMsg();
    }

    /**
     * True while a V2 upload is in flight, so a second PutBuryingPoint is skipped instead of
     * sending the same queue twice.
     */
    private boolean buryingPut = false;

    /**
     * Uploads the stored V2 events, which are kept as a JSON array of strings. It does nothing
     * when that store is empty. A guest is sent an empty user UUID. The store is removed in onEnd,
     * which runs after both success and failure, so a failed batch is not kept.
     */
    private void doBuryingPoint() {
        if (TextUtils.isEmpty(SPUtils.getEvent())) {
            return;
        }
        String userUuid = "";
        if (AppApplication.getInstance().isLogin()) {
            userUuid = AppApplication.getInstance().getUserBean().getUserUuid();
        }
        if (buryingPut) {
            return;
        }
        buryingPut = true;
        ((PostRequest) EasyHttp.post(this)
                .api(new UpLoadBuryingPointV2Api()
                        .setEvent(new Gson().fromJson(SPUtils.getEvent(), new TypeToken<List<String>>() {
                        }.getType()))
                        .setUserUuid(userUuid)))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData data) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        buryingPut = false;
                        SPUtils.removeEvent();
                    }
                });
    }

    private boolean buryingPutV3 = false;

    /**
     * Uploads the queued V3 events. Unlike V2, the queue is removed only in onSucceed, so a failed
     * batch stays stored for the next flush. The flag is reset in onEnd either way.
     */
    private void doBuryingPointV3() {
        if (SPUtils.getEventV3().size() == 0) {
            return;
        }
        if (buryingPutV3) {
            return;
        }
        buryingPutV3 = true;
        ((PostRequest) EasyHttp.post(this)
                .api(new UpLoadBuryingPointV3Api()
                        .setEvents(SPUtils.getEventV3())
                ))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData data) {
                        SPUtils.removeEventV3();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        buryingPutV3 = false;
                    }
                });
    }

    /**
     * Records whether an update dialog was shown during the current check. onSucceed runs before
     * onEnd, so the flag is final when onEnd reads it.
     */
    private boolean isUpdate = false;

    /**
     * Checks the server version for this build's channel. Only codes above 85 lead to a prompt. A
     * forced update always shows the dialog. An optional one is skipped only when the user chose
     * to skip that exact code. For example, with 90 stored as skipped, a server code of 90 shows
     * nothing and 91 shows the dialog.
     */
    private void getVersion() {
        isUpdate = false;
        ((GetRequest) EasyHttp.get(this)
                .api(new GetVersionApi().setChannel(Common.GetChannelName(this))))
                .request(new HttpCallback<HttpData<VersionBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VersionBean> data) {
                        if (data != null && data.getData() != null) {
                            mVersionBean = data.getData();
                            if (mVersionBean.getVersionCode() > 85) {
                                if (mVersionBean.getIsForced() == 1) {
                                    showUpdateDialog();
                                } else {
                                    LogeUtils.e("KEY_Update_Skip:" + ((boolean) SPUtils.get(SPCode.KEY_Update_Skip, false)));
                                    if ((boolean) SPUtils.get(SPCode.KEY_Update_Skip, false)) {
                                        LogeUtils.e("KEY_Update_Skip_VersionCode:" + ((int) SPUtils.get(SPCode.KEY_Update_Skip_VersionCode, 0)));
                                        if ((int) SPUtils.get(SPCode.KEY_Update_Skip_VersionCode, 0) != mVersionBean.getVersionCode()) {
                                            showUpdateDialog();
                                        }
                                    } else {
                                        showUpdateDialog();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // When an update dialog is open, the push and device chain is not started
                        // here; the Type_Update event handler is the other place that calls
                        // doInitJpush.
                        if (!isUpdate) {
                            doInitJpush();
                        }
                    }
                });
    }

    /**
     * Set when the user is sent to the system notification settings. onResume treats the next
     * return as agreement to push and clears the flag.
     */
    private boolean isGoPush = false;
    VersionBean mVersionBean;

    /**
     * Sets isUpdate so getVersion's onEnd holds back the push flow, then passes the forced state
     * as a boolean.
     */
    private void showUpdateDialog() {
        isUpdate = true;
        VersionUpdateDialog.ShowVersionUpdateDialog(this, mVersionBean.getVersionName() + "", mVersionBean.getVersionCode(),
                mVersionBean.getVersionDescription(), mVersionBean.getIsForced() == 1, mVersionBean.getLinkUrl());
    }

    /**
     * Runs by the stored push choice: 0 means never asked, 1 means agreed and 2 means declined.
     * Without privacy consent, collection is turned off and the chain jumps to getEventReminder,
     * skipping the device checks. Most branches later reach GetDetermineDevice, except where a
     * settings or consent dialog waits for the user.
     */
    private void doInitJpush() {
        LogeUtils.e("activity1");
        if ((boolean) SPUtils.get(SPCode.KEY_AGREE_PRIVACY, false)) {
            //隐私政策同意才去执行
            LogeUtils.e("KEY_AGREE_Jpush:" + ((int) SPUtils.get(SPCode.KEY_AGREE_Jpush, 0)));
            switch ((int) SPUtils.get(SPCode.KEY_AGREE_Jpush, 0)) {
                case 0:
                    //如果首页没有进行过任何操作,则做如下判断
                    showJpushTips();
                    break;
                case 1:
                    //选择了开启推送,但是没有此权限时,做如下判断
                    if (checkPushPermissions()) {
                        // A logged-in user's push switch comes from the server through
                        // getPushState. A guest is enabled locally and goes straight on to the
                        // device checks.
                        if (AppApplication.getInstance().isLogin()) {
                            getPushState();
                        } else {
                            JCollectionAuth.setAuth(getActivity(), true);
                            //上传RegistrationID
                            doUploadRegistrationIDRunable();
                            GetDetermineDevice();
                        }
                    } else {
                        showOpenPushPermissions(2);
                    }
                    break;
                case 2:
                    //选择了没开启推送,则使用暴力方式,再次弹窗询问
                    compareDate();
                    break;
            }
        } else {
            //隐私政策未同意,直接取消推送监听,以后再去此界面触发事件
            JCollectionAuth.setAuth(this, false);
            getEventReminder();
        }
    }


    /**
     * Asks a user who declined again once more than 604800 s (7 × 24 × 3600) have passed. The
     * decline time is stored as text in seconds. If it was never stored, it is recorded now and
     * the method returns without continuing the chain. For example, stored 1000000 and now 1700000
     * gives 700000, which is over the limit, so the dialog appears. Any parse error disables push
     * and continues.
     */
    private void compareDate() {
        try {
            long nowTimeStep = System.currentTimeMillis() / 1000;// 得到秒数
            long oldTimeStep = Long.parseLong("" + SPUtils.get(SPCode.KEY_NO_AGREE_Jpush_DATE, "0"));
            if (oldTimeStep == 0) {
                SPUtils.put(SPCode.KEY_NO_AGREE_Jpush_DATE, "" + System.currentTimeMillis() / 1000);
                return;
            }

            long longTime = nowTimeStep - oldTimeStep;//算出这两个时间相差的秒数
            if (longTime > 604800) {
                //大于7天
                new MessageDialog.Builder(this)
                        .setMessage("开启消息通知便于及时接收消息提醒")
                        .setCancel("不开启")
                        .setConfirm("开启")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Agreeing stores choice 1 and tells the server; UpdatePushState's
                                // onEnd then reads the state back and continues the chain.
                                if (checkPushPermissions()) {
                                    SPUtils.put(SPCode.KEY_AGREE_Jpush, 1);
                                    UpdatePushState(true);
                                } else {
                                    showOpenPushPermissions(1);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast("在设置>通用设置>推送及推送管理 中可开启通知");
                                // Declining restarts the 7-day wait from now and continues with
                                // the device checks.
                                SPUtils.put(SPCode.KEY_AGREE_Jpush, 2);
                                SPUtils.put(SPCode.KEY_NO_AGREE_Jpush_DATE, "" + System.currentTimeMillis() / 1000);
                                JCollectionAuth.setAuth(getActivity(), false);
                                GetDetermineDevice();
                            }
                        })
                        .show();
            } else {
                JCollectionAuth.setAuth(getActivity(), false);
                GetDetermineDevice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            JCollectionAuth.setAuth(getActivity(), false);
            GetDetermineDevice();

        }


    }

    /**
     * Lets the server's boolean decide whether push collection is on and the registration ID is
     * uploaded. onEnd always continues to GetDetermineDevice, even after a failure.
     */
    private void getPushState() {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetPushStateApi()))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData()) {
                            JCollectionAuth.setAuth(getActivity(), true);
                            //上传RegistrationID
                            doUploadRegistrationIDRunable();
                        } else {
                            JCollectionAuth.setAuth(getActivity(), false);
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        GetDetermineDevice();
                    }
                });
    }

    /**
     * Asks a user who has never chosen for push consent. A decline recorded within the last 604800
     * s skips the dialog; for example, stored 1500000 and now 2000000 gives 500000, so the chain
     * continues silently. A stored value of 0 always shows the dialog.
     */
    private void showJpushTips() {
        long nowTimeStep = System.currentTimeMillis() / 1000;// 得到秒数
        long oldTimeStep = Long.parseLong("" + SPUtils.get(SPCode.KEY_NO_AGREE_Jpush_DATE, "0"));

        if (oldTimeStep != 0) {
            long longTime = nowTimeStep - oldTimeStep;//算出这两个时间相差的秒数
            if (longTime <= 604800) {
                GetDetermineDevice();
                return;
            }
        }
        new MessageDialog.Builder(this)
                .setMessage("开启消息通知便于及时接收消息提醒")
                .setCancel("不开启")
                .setConfirm("开启")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if (checkPushPermissions()) {
                            SPUtils.put(SPCode.KEY_AGREE_Jpush, 1);
                            UpdatePushState(true);
                        } else {
                            showOpenPushPermissions(1);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        SPUtils.put(SPCode.KEY_AGREE_Jpush, 2);
                        SPUtils.put(SPCode.KEY_NO_AGREE_Jpush_DATE, "" + System.currentTimeMillis() / 1000);
                        JCollectionAuth.setAuth(getActivity(), false);
                        toast("在设置>通用设置>推送及推送管理中可开启通知");
                        GetDetermineDevice();
                    }
                })
                .show();
    }

    /**
     * Opens this app's notification settings page, which is addressed by package name, and sets
     * isGoPush so onResume records agreement when the user comes back. The cancel text is empty.
     */
    private void showOpenPushPermissions(int type) {
        //没开启推送则做以下逻辑

        new MessageDialog.Builder(this)
                .setMessage("请手动打开关心一下通知权限")
                .setConfirm("确定")
                .setCancel("")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        isGoPush = true;
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * From API 24 (N) the answer comes from NotificationManager.areNotificationsEnabled. On older
     * versions it always returns true.
     */
    private boolean checkPushPermissions() {
        boolean isOpened = true;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isOpened = manager.areNotificationsEnabled();
            if (isOpened) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The response body is ignored. onEnd calls getPushState so the local collection setting
     * follows what the server now holds.
     */
    private void UpdatePushState(boolean isPush) {
        ((PostRequest) EasyHttp.post(this)
                .api(new UpdatePushStateApi()
                        .setIsPush(isPush)))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        getPushState();
                    }
                });

    }


    /**
     * Sends the user to login when the stored login flag is false; otherwise it does nothing.
     */
    private void goMainActivity() {
        if (!(boolean) SPUtils.get(SPCode.IsLogin, false)) {
            LoginActivity.start(this, false, true);
        }
    }

    /**
     * Polls every 1000 ms on the activity handler until the push SDK returns a non-empty
     * registration ID, then uploads it once. There is no limit on the number of tries.
     */
    private void doUploadRegistrationIDRunable() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(JPushInterface.getRegistrationID(getActivity()))) {
                    doUploadRegistrationIDRunable();
                } else {
                    doUploadRegistrationID();

                }
            }
        }, 1000);
    }

    /**
     * Sends the registration ID together with Build.BRAND; the plain callback gives the default
     * handling.
     */
    private void doUploadRegistrationID() {
        ((PostRequest) EasyHttp.post(this)
                .api(new UpLoadPushIdApi().setRegistrationId(JPushInterface.getRegistrationID(getActivity()))
                        .setDeviceModel(android.os.Build.BRAND)))
                .request(new HttpCallback<>(this));
    }


    /**
     * Cleared at the start of each GetDetermineDevice, filled only on success and read by HasWatch
     * in onEnd. A failed request therefore leaves it empty and leads straight to the promotion
     * window.
     */
    private List<MySmartDevicesListBean> mySmartDevicesListBeanList = new ArrayList<>();

    /**
     * A guest has no devices, so the chain skips to getEventReminder without any request.
     */
    private void GetDetermineDevice() {
        mySmartDevicesListBeanList.clear();

        if (!AppApplication.getInstance().isLogin()) {
            getEventReminder();
            return;
        }

        ((GetRequest) EasyHttp.get(this)
                .api(new GetMySmartDeviceAllListApi()))
                .request(new HttpCallback<HttpData<List<MySmartDevicesListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MySmartDevicesListBean>> data) {
                        if (data != null && data.getData() != null && data.getData().size() != 0) {
                            mySmartDevicesListBeanList.addAll(data.getData());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        HasWatch();
                    }
                });
    }

    /**
     * hasWatch is recomputed on every HasWatch call. mWatchBean is set only while it is null, so
     * the first watch found stays the one used for the rest of this activity's life.
     */
    private boolean hasWatch = false;
    private MySmartDevicesListBean mWatchBean;

    /**
     * Looks for a watch in the device list. For example, [scale, watchA, watchB] picks watchA.
     * When a watch exists, the GPS, permission and connect steps run. Otherwise the chain goes on
     * to the promotion window.
     */
    private void HasWatch() {
        hasWatch = false;
        if (mySmartDevicesListBeanList.size() == 0) {
            getBamaWindow();
            return;
        }
        for (MySmartDevicesListBean item : mySmartDevicesListBeanList) {
            if (SmartDeviceCode.Watch.equals(item.getDeviceInfo().getType())) {
                hasWatch = true;
                if (mWatchBean == null) {
                    mWatchBean = item;
                }
            }
        }

        if (hasWatch) {
            checkGps();
        } else {
            //没有手表，看是否要弹霸马窗
            getBamaWindow();
        }

    }

    /**
     * Location must be on before Bluetooth checks. The settings page returns under request code 2,
     * and onActivityResult then calls this method again.
     */
    private void checkGps() {
        //检测定位是否开启
        if (!Common.isOpenGPS(this)) {
            openGPSDialog(this);
        } else {
            checkBle();
        }
    }

    /**
     * Confirming opens the location settings with request code 2. Cancelling skips the watch
     * connection and goes on to the promotion window.
     */
    private void openGPSDialog(AppActivity activity) {
        new MessageDialog.Builder(activity)
                .setMessage("需要打开位置权限，用来搜索周围的蓝牙设备")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        getBamaWindow();
                    }
                })
                .show();
    }

    /**
     * 检测蓝牙是否可用
     */
    private void checkBle() {
        // All five location and Bluetooth permissions must already be granted to connect straight
        // away. Otherwise a dialog explains the request, and cancelling it skips to the promotion
        // window.
        if (!XXPermissions.isGranted(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE)) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("需要您授予蓝牙权限和位置权限用于蓝牙设备的的搜索和连接")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            getPermissions();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            getBamaWindow();
                        }
                    })
                    .show();
        } else {
            //有蓝牙权限,直接连接设备
            doConnectWatch();
            getBamaWindow();
        }

    }

    /**
     * Requests the five permissions. The watch is connected only when every one was granted, and a
     * partial grant just shows a toast. Every outcome then continues to the promotion window.
     */
    private void getPermissions() {
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            doConnectWatch();
                        } else {
                            toast("获取部分权限成功，但部分权限未正常授予");
                        }
                        getBamaWindow();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予蓝牙和位置权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取蓝牙和位置权限失败");
                        }
                        getBamaWindow();
                    }
                });
    }


    private void doConnectWatch() {
        connectBle();
    }

    /**
     * Request code for ScanCodeActivity, shared by every place that opens the scanner. Code 2 is
     * used separately for the location settings page.
     */
    private int REQUEST_CODE = 103;

    /**
     * Code 2 means the user came back from location settings, so GPS is checked again. For a scan,
     * result_type 1 carries the decoded text and 2 means decoding failed. Other values, a null
     * intent and null extras are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            //从定位设置页返回
            checkGps();
        }

        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // 处理扫描结果
            if (bundle.getInt("result_type") == 1) {
                LogeUtils.e(bundle.getString("result_string"));
                // Text containing "gxyx" is parsed as a ScanCodeBean and passed to JumpUtils, and
                // a parse failure shows the scan-error dialog. Any other text is sent to the
                // server as a device code.
                if (bundle.getString("result_string").indexOf("gxyx") != -1) {
                    try {
                        ScanCodeBean scanCodeBean = new Gson().fromJson(bundle.getString("result_string"), ScanCodeBean.class);
                        JumpUtils.JumpUtils(getActivity(), scanCodeBean.getType(), scanCodeBean.getSource());
                    } catch (Exception e) {
                        showErrorMsgDialog();
                    }
                } else {
                    doCheckImei(bundle.getString("result_string"));
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.show("解析二维码失败");
            }
        }
    }

    /**
     * Decides how to handle a scanned device code from the server's answer. A list with exactly
     * one device opens that device. Otherwise, type 1 opens the ecological cabin, type 2 lets the
     * user pick from the list, and any other type, a null body or a failed request shows the
     * scan-error dialog.
     */
    private void doCheckImei(String imei) {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetImeiInfoApi()
                        .setQR(imei)))
                .request(new HttpCallback<HttpData<QRInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<QRInfoBean> data) {
                        if (data.getData() != null) {

                            if (data.getData().getList().size() == 1) {
                                goOtherEquipment(data.getData().getList().get(0).getDeviceType(), imei);
                            } else {
                                if (data.getData().getType() == 1) {
                                    goEcologicalCabin(imei);
                                } else if (data.getData().getType() == 2) {
                                    new NewChooseDeviceDialog.Builder(getActivity())
                                            .setListData(data.getData().getList())
                                            .setListener(new NewChooseDeviceDialog.OnListener() {
                                                @Override
                                                public void onSub(BaseDialog dialog, String deviceType, String imei) {
                                                    goOtherEquipment(deviceType, imei);
                                                }
                                            })
                                            .show();
                                } else {
                                    showErrorMsgDialog();
                                }
                            }
                        } else {
                            showErrorMsgDialog();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showErrorMsgDialog();
                    }
                });
    }

    /**
     * Six device types open the general equipment screen. "deviceDebateMch" is switched on
     * directly through the server instead. Any other type string does nothing.
     */
    private void goOtherEquipment(String deviceType, String imei) {
        switch (deviceType) {
            case "moxaRobot":
            case "gyroDevice":
            case "shockRobot":
            case "deviceTraining":
            case "deviceCabin":
            case "deviceEnergy":
                GeneralEquipmentMainActivity.start(getActivity(), deviceType, imei);
                break;
            case "deviceDebateMch":
                doOpen(imei, deviceType);
                break;
        }
    }

    /**
     * Shows a toast only on success; a failure gets the callback's default handling.
     */
    private void doOpen(String imei, String deviceType) {
        ((PostRequest) EasyHttp.post(this)
                .api(new DoGeneralEquipmentOpenApi()
                        .setImei(imei)
                        .setDeviceType(deviceType)))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        ToastUtils.show("开启成功");
                    }
                });
    }

    private void goEcologicalCabin(String imei) {
        EcologicalCabinMainActivity.start(getActivity(), imei);
    }

    /**
     * The retry button reopens the scanner in the same photo or camera mode (isPhoto), with the
     * same camera-permission check as the Type_Main_Scan handler.
     */
    private void showErrorMsgDialog() {
        new ScanFailDialog.Builder(getActivity())
                .setListener(new ScanFailDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if (XXPermissions.isGranted(getActivity(), Permission.CAMERA)) {
                            Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                            intent.putExtra("isPhoto", isPhoto);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            new MessageDialog.Builder(getActivity())
                                    .setMessage("需要调用相机权限,扫描二维码")
                                    .setConfirm("申请权限")
                                    .setCancel("取消")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            requestPermission();
                                        }
                                    }).show();
                        }
                    }
                })
                .show();
    }

    /**
     * If Bluetooth is off, it asks to turn it on and scans after a fixed 2000 ms delay, without
     * checking whether Bluetooth actually came on. Otherwise it scans at once.
     */
    private void connectBle() {
        if (!bleManager.checkIfOpenBluetooth()) {
            //打开蓝牙
            bleManager.OpenBluetooth();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doScan();
                }
            }, 2000);
        } else {
            doScan();
        }
    }

    /**
     * Rewrites the shared watch bean from mWatchBean and then connects by MAC. mWatchBean is set
     * by HasWatch before this path can run. setAdd(false) is later read by doSyncData when it
     * builds the sync packet.
     */
    private void doScan() {
        AppApplication.getInstance().getA8DeviceBean().clear();
        AppApplication.getInstance().getA8DeviceBean().setMac(mWatchBean.getDeviceMac());
        AppApplication.getInstance().getA8DeviceBean().setId(mWatchBean.getId());
        AppApplication.getInstance().getA8DeviceBean().setName(mWatchBean.getBluetoothName());
        AppApplication.getInstance().getA8DeviceBean().setAdd(false);
        LogeUtils.e("mac:", AppApplication.getInstance().getA8DeviceBean().getMac());
        bleManager.connect(AppApplication.getInstance().getA8DeviceBean().getMac(), false);
    }


    private BuryingPointV3Bean mBuryingPointV3Bean;
    private EventInfoBean mEventInfoBean;

    /**
     * Uploads one batch of watch data, labelled with the type code, the stored MAC, a fixed device
     * info ID "1" and the user's UUID. onEnd runs after success or failure and always posts
     * WatchRefreshData with the same type, so watch screens refresh either way.
     */
    private void UploadData(int type, String json) {
        ((PostRequest) EasyHttp.post(this)
                .api(new UploadA8DataApi()
                        .setType(type)
                        .setResult(json)
                        .setMac(AppApplication.getInstance().getA8DeviceBean().getMac())
                        .setDeviceInfoId("1")
                        .setUserUuid(AppApplication.getInstance().getUserBean().getUserUuid())))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        RxBus.getInstance().post(new A8ActivityEvent(A8ActivityCode.WatchRefreshData, type));
                    }
                });
    }


    /**
     * Defaults for the sync packet. They are fields, so a value missing from the profile keeps
     * whatever an earlier sync set, or these starting values.
     */
    private int sex = 0, height = 170, weight = 65, age = 30;

    /**
     * 执行同步数据
     */
    private void doSyncData() {
        // Builds the app-to-watch sync packet from the user profile. "男" maps to 0 and any other
        // value, including null, maps to 1. A null or zero age, weight or height keeps the current
        // field value. The packet carries the current time in milliseconds and the bean's isAdd
        // flag, and is sent to the device found by the stored MAC.
        MessageSwitch ms = new MessageSwitch();
        ms.setMessageSwitch(1);
        int mOrientation = 1;
        UserTokenBean.UserBean userBean = AppApplication.getInstance().getUserBean();
        if ("男".equals(userBean.getSex())) {
            sex = 0;//男
        } else {
            sex = 1;//女
        }
        if (userBean.getAge() == null || userBean.getAge() == 0) {
        } else {
            age = userBean.getAge();
        }

        if (userBean.getWeight() == null || userBean.getWeight() == 0) {
        } else {
            weight = userBean.getWeight();
        }

        if (userBean.getHeight() == null || userBean.getHeight() == 0) {
        } else {
            height = userBean.getHeight();
        }
        byte[] appSync = ProtocolAppToDevice.appSync(height, weight, sex, age, 1, 0, 1, System.currentTimeMillis(),
                1, 0, mOrientation, 0, 0, 0, ms, AppApplication.getInstance().getA8DeviceBean().isAdd());
        BluetoothDevice device =
                bleManager.getBluetoothDevice(AppApplication.getInstance().getA8DeviceBean().getMac());
        bleManager.sendData(device, appSync);
    }

    /**
     * Changed only when the server returns a non-null value. A failed request therefore reuses the
     * previous answer.
     */
    boolean isBama = false;

    /**
     * onEnd decides the next step. When the promotion applies, the first image is shown and
     * getEventReminder is left to the iv_bama_2 click. Otherwise the chain ends here at once.
     */
    private void getBamaWindow() {
        ((GetRequest) EasyHttp.get(this)
                .api(new GetBamaWindowApi()))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData() != null) {
                            isBama = data.getData();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (isBama) {
                            showBamaPopWindow();
                        } else {
                            getEventReminder();
                        }
                    }
                });
    }

    private void showBamaPopWindow() {
        mIvBama1.setVisibility(View.VISIBLE);
    }

    /**
     * The last step of the start-up chain: it clears the application loading flag and posts
     * Type_Main_Activity "2", which this activity's own subscriber also handles.
     */
    private void getEventReminder() {
        AppApplication.getInstance().setLoading(false);
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Activity, "2"));
    }

    PromptBoxBean promptBoxBean;

    /**
     * Only for a logged-in user. A missing result or a failed request falls through to the
     * once-a-day date check; an existing result shows nothing.
     */
    private void checkInsomniaResult() {
        if (AppApplication.getInstance().isLogin()) {
            ((GetRequest) EasyHttp.get(this)
                    .api(new GetInsomniaResultApi()))
                    .request(new HttpCallback<HttpData<InsomniaResultBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<InsomniaResultBean> data) {
                            if (data == null || data.getData() == null) {
                                checkInsomniaDate();
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            checkInsomniaDate();
                        }

                    });
        }
    }

    /**
     * An empty stored date shows the prompt. Otherwise the prompt appears only when the stored day
     * is before today. Because ShowInsomniaDialog stores today before showing, the prompt comes at
     * most once per calendar day.
     */
    private void checkInsomniaDate() {
        String mInsomniaDate = SPUtils.get(SPCode.InsomniaDate, "") + "";
        if (TextUtils.isEmpty(mInsomniaDate)) {
            ShowInsomniaDialog();
        } else {
            Date date = DateUtils.strToDate2(mInsomniaDate);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            Date lastDate = calendar.getTime();
            Date nowDate = DateUtils.strToDate2(DateUtils.getNowDay());

            if (lastDate.before(nowDate)) {
                ShowInsomniaDialog();
            }
        }
    }

    /**
     * Stores today's date before showing, so closing the dialog without acting still counts for
     * the day. The dialog cannot be cancelled; only confirm leads to a screen, the detection
     * start.
     */
    private void ShowInsomniaDialog() {
        promptBoxBean = new PromptBoxBean();
        promptBoxBean.setType("2");
        promptBoxBean.setImgUrl1("Insomnia");
        SPUtils.put(SPCode.InsomniaDate, DateUtils.getNowDay());
        new ActivityPopupDialog.Builder(getActivity())
                .setData(promptBoxBean)
                .setCancelable(false)
                .setListener(new ActivityPopupDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        StartDetectionActivity.start(getActivity());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onLjlq(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Button 2 is confirm and button 1 is cancel. Auto-dismiss is off, so each listener dismisses
     * the dialog itself. Confirm queues a window-activity event with the prompt ID before jumping;
     * the event is uploaded on the next PutBuryingPoint.
     */
    private void ShowPromptBoxDialog(PromptBoxBean mPromptBoxBean) {
        new MessageDialog.Builder(getActivity())
                .setTitle(mPromptBoxBean.getTitle())
                .setMessage(mPromptBoxBean.getContent())
                .setConfirm(mPromptBoxBean.getButtonName2())
                .setCancel(mPromptBoxBean.getButtonName1())
                .setAutoDismiss(false)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        mEventInfoBean = new EventInfoBean();
                        mEventInfoBean.setEventId(BuyringPointNewCode.Type_Window_Activity);
                        mEventInfoBean.setRelId(mPromptBoxBean.getId() + "");
                        SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                        Judgmentjump(mPromptBoxBean);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void Judgmentjump(PromptBoxBean mPromptBoxBean) {
        JumpUtils.JumpUtils(getActivity(), mPromptBoxBean.getType(), mPromptBoxBean.getUrl(),
                mPromptBoxBean.getRelId(),
                mPromptBoxBean.getUserUuid(), mPromptBoxBean.getMemberUuid(),
                mPromptBoxBean.getHomeUuid(), mPromptBoxBean.getRelationShip());
    }

    /**
     * Keeps the controls in line with the shared playing flag. Playing starts the progress loop
     * and the menu animation. Stopped removes pending what-0 messages, pauses the service and
     * stops the animation.
     */
    private void UpdateView() {
        if (AppApplication.getInstance().getMusicStateBean().isPlaying()) {
            mFabPlay.setImageResource(R.drawable.icon_fab_pause);
            musicHandler.sendEmptyMessage(0);
            fmm.start();
        } else {
            musicHandler.removeMessages(0);
            ServicesUtils.pause();
            mFabPlay.setImageResource(R.drawable.icon_fab_play);
            fmm.stop();
        }
    }


    /**
     * Runs from the handler loop. A duration of 0 or less is skipped, which also avoids dividing
     * by zero. The percent is integer maths: position 45000 of 180000 gives 25. A track counts as
     * ended only when the position equals the duration exactly. Loop type 2 wraps from the last
     * index to 0, so index 4 in a five-track list goes to 0. Type 3 picks any index below the list
     * size.
     */
    private void updateProgress() {
        final int duration = ServicesUtils.getMax();
        if (duration <= 0) return;
        final int pos = ServicesUtils.getProgress();
        fmm.setProgress((pos * 100) / duration);

        if (pos == duration) {
            if (AppApplication.getInstance().getMusicStateBean().getLoopType() == 1) {
                return;
            } else if (AppApplication.getInstance().getMusicStateBean().getLoopType() == 2) {
                int position = AppApplication.getInstance().getMusicStateBean().getMusicPosition();
                if (position == mMusicList.size() - 1) {
                    position = 0;
                } else {
                    position = position + 1;
                }
                AppApplication.getInstance().getMusicStateBean().setMusicPosition(position);
                AppApplication.getInstance().getMusicStateBean().setMusicId(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getId());
                ServicesUtils.playMusic(mMusicList, position);
            } else if (AppApplication.getInstance().getMusicStateBean().getLoopType() == 3) {
                Random rand = new Random();
                int position = rand.nextInt(mMusicList.size());
                AppApplication.getInstance().getMusicStateBean().setMusicPosition(position);
                AppApplication.getInstance().getMusicStateBean().setMusicId(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getId());
                ServicesUtils.playMusic(mMusicList, position);
            }

            // After every end except loop type 1, the cover is reloaded from the entry at the
            // current position, even when a type outside 1 to 3 left the position unchanged.
            Glide.with(AppApplication.getContext()).asBitmap()
                    .load(mMusicList.get(AppApplication.getInstance().getMusicStateBean().getMusicPosition()).getThumbnail())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            fmm.setMusicCover(resource);
                        }
                    });
        }

    }

    /**
     * The play button does not change state directly; it posts a control event so the same
     * subscriber path, including the permission gate, handles it. iv_bama_1 swaps to the second
     * image, and iv_bama_2 closes both and finishes the start-up chain.
     */
    @SingleClick
    @OnClick({R.id.tv_login, R.id.iv_bama_1, R.id.iv_bama_2, R.id.fab_play, R.id.fab_lose})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                LoginActivity.start(getContext(), false, true);
                break;
            case R.id.iv_bama_1:
                mIvBama1.setVisibility(View.GONE);
                mIvBama2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_bama_2:
                mIvBama1.setVisibility(View.GONE);
                mIvBama2.setVisibility(View.GONE);
                getEventReminder();
                break;
            case R.id.fab_play:
                if (AppApplication.getInstance().getMusicStateBean().isPlaying())
                    RxBus.getInstance().post(new MusicControlEvent("type", "pause", 0, 0, 0, 0, 0));
                else
                    RxBus.getInstance().post(new MusicControlEvent("type", "start", 0, 0, 0, 0, 0));
                break;
            case R.id.fab_lose:
                RxBus.getInstance().post(new MusicControlEvent("type", "stop", 0, 0, 0, 0, 0));
                break;
        }
    }

    /**
     * The page reported in onResume's Type_Main_Activity post. It starts at 2 and changes only
     * when the shop tab (3) is selected.
     */
    private int nowPage = 2;
    private String isPhoto = "false";

    /**
     * setIntent makes getIntent return the newest intent, so onResume reads deep-link data from it
     * rather than from the launching one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        switchFragment(mPagerAdapter.getFragmentIndex(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS)));
    }

    /**
     * Saves the visible page index so onRestoreInstanceState can select it again through
     * switchFragment.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mViewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int index) {
        // Ignores -1 and any index outside 0 to 4. Indices 0 to 3 queue a page-view event with the
        // tab's ID and post PutBuryingPoint before moving the pager and the navigation bar. Index
        // 4 only posts the flush.
        if (index == -1) {
            return;
        }
        switch (index) {
            case 0:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Information);
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));

                mViewPager.setCurrentItem(index);
                mNavigationAdapter.setSelectedPosition(index);
                break;
            case 1:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));

                mViewPager.setCurrentItem(index);
                mNavigationAdapter.setSelectedPosition(index);
                break;
            case 2:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));

                mViewPager.setCurrentItem(index);
                mNavigationAdapter.setSelectedPosition(index);
                break;
            case 3:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));

                mViewPager.setCurrentItem(index);
                mNavigationAdapter.setSelectedPosition(index);
                break;
            case 4:
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));

                mViewPager.setCurrentItem(index);
                mNavigationAdapter.setSelectedPosition(index);
                break;
            default:
                break;
        }

    }

    /**
     * Positions 0, 1, 2 and 4 move the pager, post Type_Main, Type_Message "-1" and
     * Type_Main_Activity, and then fall through to the analytics code below. Position 3 does its
     * own analytics first, updates nowPage and returns true. Any other position returns false.
     */
    @Override
    public boolean onNavigationItemSelected(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 4:
                mViewPager.setCurrentItem(position);
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main, "" + position));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));

                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Activity, "" + position));
                break;
            case 3:
                mEventInfoBean = new EventInfoBean();
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_ShopMain);
                SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));
                mViewPager.setCurrentItem(position);
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main, "" + position));
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Message, "-1"));
                nowPage = position;
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Activity, "" + nowPage));
                return true;
            default:
                return false;
        }
        // The me tab queues nothing and only flushes. Tabs 0 to 2 queue their page-view event, and
        // health also posts PTTJ, before PutBuryingPoint is posted.
        if (position == 4) {
            RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));
            return true;
        } else {
            mEventInfoBean = new EventInfoBean();
            if (position == 0) {
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Information);
            } else if (position == 1) {
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_Family);
            } else if (position == 2) {
                mEventInfoBean.setEventId(BuyringPointNewCode.Type_HealthMain);
                RxBus.getInstance().post(new MsgEvent(StaticEventCode.PTTJ, ""));
            }
            SPUtils.putEvent(new Gson().toJson(mEventInfoBean));
            RxBus.getInstance().post(new MsgEvent(StaticEventCode.PutBuryingPoint, ""));
            return true;
        }
    }

    /**
     * Keeps the parent's status bar setup and only sets the navigation bar to white.
     */
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    /**
     * The first press only shows the exit hint. A second press inside DoubleClickHelper's window
     * sends the task to the background, and 300 ms later every activity is finished.
     */
    @Override
    public void onBackPressed() {
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }

        moveTaskToBack(false);
        postDelayed(() -> {
            // 销毁所有的界面
            ActivityManager.getInstance().finishAllActivities();
        }, 300);
    }

    /**
     * Detaches the adapters and the navigation listener, stops the progress loop and tears down
     * the music service along with this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
        musicHandler.removeCallbacksAndMessages(null);
        ServicesUtils.destory();
    }

    /**
     * Runs on each return to the screen. The events and requests here repeat every time, but
     * deep-link data and the stored push message are cleared as they are read.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Coming back from the notification settings page is taken as agreement. Choice 1 is
        // stored and collection is enabled without checking the permission again.
        if (isGoPush) {
            isGoPush = false;
            SPUtils.put(SPCode.KEY_AGREE_Jpush, 1);
            JCollectionAuth.setAuth(getActivity(), true);
            //上传RegistrationID
            doUploadRegistrationIDRunable();
        }

        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Main_Activity, "" + nowPage));
        if (AppApplication.getInstance().isLogin()) {
            mLlLogin.setVisibility(View.GONE);
            getWebSocketState();
        } else {
            mLlLogin.setVisibility(View.VISIBLE);

        }

        // The launcher badge is cleared only after privacy consent.
        if ((boolean) SPUtils.get(SPCode.KEY_AGREE_PRIVACY, false)) {
            ShortcutBadger.removeCount(this);
        }

        // The data is cleared from the intent straight after reading, so a later resume with the
        // same intent does not handle the link again.
        String data = getIntent().getDataString();
        LogeUtils.e("ze07ic", "data: " + data);
        getIntent().setData(null);
        if (data != null && data.contains("ze07ic")) {
            if (data.contains("ze07ic://data/")) {
                String newData = data.substring(14);
                LogeUtils.e("ze07ic", "newData: " + newData);

                try {
                    if (newData.contains("http")) {
                        // Only the app's own H5 pages open in its web view; any other address is ignored.
                        Uri own = Uri.parse(WebUrl.URL_HOME_Main);
                        Uri link = Uri.parse(newData);
                        // Scheme and host must both match those of WebUrl.URL_HOME_Main; paths and
                        // queries are not compared.
                        if (own.getScheme().equals(link.getScheme()) && own.getHost().equals(link.getHost())) {
                            WebViewNotTittleActivity.start(this, newData);
                        }
                    } else {
                        // Each known key opens one fixed screen; unknown keys do nothing.
                        switch (newData) {
                            case "INSOMNIA_RESULT":
                                DetectionSuccessActivity.start(this);
                                break;
                            case "INSOMNIA_START":
                                StartDetectionActivity.start(this);
                                break;
                            case "SELF_START":
                                SelfInspectionStartActivity.start(this);
                                break;
                            case "SELF_RESULT":
                                DetectionResultActivity.start(this);
                                break;
                            case "BAMA_HOME" :
                                EcologicalCabinMainActivity.start(this);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling a link ends onResume here, which also skips the
                    // stored-push handling below.
                    return;
                }

            }
        }
        // The "ispush" flag is reset before use, so a stored push opens at most once. A stored
        // JSON message is parsed and passed to JumpUtils. An empty or unparsable message only
        // checks the login state.
        if ((boolean) SPUtils.get("ispush", false)) {
            SPUtils.put("ispush", false);
            String pushMsg = SPUtils.get("push", "") + "";
            if (TextUtils.isEmpty(pushMsg)) {
                goMainActivity();
            } else {
                try {
                    JpushMessageBean jpushMessageBean = new Gson().fromJson(pushMsg, JpushMessageBean.class);
                    JumpUtils.JumpUtils(getActivity(), jpushMessageBean.getUrlType(), jpushMessageBean.getUrl(),
                            jpushMessageBean.getRelId(),
                            jpushMessageBean.getUserUuid(), jpushMessageBean.getMemberUuid(),
                            jpushMessageBean.getHomeUuid(), jpushMessageBean.getRelationShip());
                } catch (Exception e) {
                    LogeUtils.e("Exception", "onResume: " + e);
                    goMainActivity();
                }
            }
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Asks for the camera permission and opens the scanner with the current isPhoto mode once
     * granted. If the user chose not to be asked again, it sends them to the app's permission
     * settings.
     */
    private void requestPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                        intent.putExtra("isPhoto", isPhoto);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取相机权限失败");
                        }
                    }
                });
    }

    /**
     * Connecting the WebSocket is handled by the application object; this is called on resume and
     * on WebSocket_state events, in both cases only for a logged-in user.
     */
    private void getWebSocketState() {
        AppApplication.getInstance().connectClient();
    }
}
