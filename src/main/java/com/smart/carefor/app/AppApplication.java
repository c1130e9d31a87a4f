/*
 * Sets up the process once in onCreate: the activity tracker, logging, toasts, the HTTP client,
 * the Bluetooth manager and the watch and shop SDKs. After that it is the single holder that other
 * code reaches through getInstance. Login state, user data, the token and consent answers live in
 * SPUtils storage and are read on each call. The in-memory beans, the consultation socket and the
 * tab window flags live in fields and last only as long as the process. onCreate must run before
 * any getter is used, since sInstance is null until then.
 */
package com.smart.carefor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.braviza.watchsdk.ProtocolManage;
import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.hjq.umeng.UmengClient;
import com.smart.carefor.http.HostSetting;
import com.smart.carefor.http.model.RequestHandler;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.other.AppConfig;
import com.smart.carefor.other.ToastLogInterceptor;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.a8_watch.A8WatchDataListener;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;
import com.smart.carefor.ui.healthy.insomnia.bean.ECModelBean;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.bean.MusicStateBean;
import com.smart.carefor.utils.JWebSocketClient;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.youzan.androidsdk.YouzanSDK;

import java.util.concurrent.TimeUnit;

import org.java_websocket.enums.ReadyState;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The app's singleton: the global set-up (HTTP client, logging) and the state the screens share.
 */
public class AppApplication extends Application {

    /** The server of every api class that names no host of its own. */
    public static final String SERVER = "https://api.example";
    /** The consultation call socket's address (the host setting's carefor.socket replaces it). */
    public static final String SOCKET = "wss://api.example/websocket";
    /** Stored answer to the one-tap login consent: 0 not asked, 1 agreed, -1 refused. */
    private static final String KEY_AGREE_LOGIN = "KEY_AGREE_Login";

    /**
     * Set in onCreate and null before it runs, which getInstance and getContext pass on.
     */
    private static AppApplication sInstance;

    /**
     * Created once with the application and shared by every screen, so changes made through the
     * returned object are seen everywhere.
     */
    private final MusicStateBean mMusicStateBean = new MusicStateBean();
    private final A8DeviceBean mA8DeviceBean = new A8DeviceBean();
    private ECModelBean mECModelBean;
    private EcPriceBean mEcPriceBean;
    /** The consultation call socket, opened by connectClient once signed in. */
    private JWebSocketClient mClient;
    private boolean mLoading;
    private boolean mFace;
    private boolean mCallShow;
    /** Whether each tab may show its floating window; closing one turns its flag off. */
    private boolean mHealthyShow = true;
    private boolean mFamilyShow = true;
    private boolean mShopShow = true;
    private boolean mInfoShow = true;

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the set-up calls below, and any code they reach, can use getInstance.
        sInstance = this;
        // Registered before any activity starts, so the activity list is complete from the first
        // screen.
        ActivityManager.getInstance().init(this);
        // Checking the tree count keeps a debug tree from being planted twice.
        if (AppConfig.isLogEnable() && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        ToastUtils.init(this, new ToastLogInterceptor());
        // The HTTP client is ready before anything below can send requests.
        initHttp();
        BleManager.getInstance().init(this);
        ProtocolManage.getInstance().init(new A8WatchDataListener());
        YouzanSDK.init(this, "YOUR_YZ_CLIENT_ID", "YOUR_YZ_APP_KEY");
        // Sharing asks for consent once; after it, later starts set the share SDK up here.
        if ((int) SPUtils.get(SPCode.KEY_AGREE_Umeng, 0) == 1) {
            UmengClient.init(this, AppConfig.isLogEnable());
        }
    }

    /** The HTTP client: the default server, the host setting, and the stored token as Authorization. */
    void initHttp() {
        // HostSetting rewrites every request's host. Connects give up after 10 s and reads after
        // 20 s.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostSetting())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        EasyConfig config = EasyConfig.with(client)
                .setServer(SERVER)
                .setHandler(new RequestHandler())
                .setLogEnabled(AppConfig.isLogEnable());
        // The token is read once here, so the header carries the token stored at this moment. A
        // token saved later is sent only after initHttp runs again.
        String token = (String) SPUtils.get(SPCode.Token, "");
        if (!TextUtils.isEmpty(token)) {
            config.addHeader("Authorization", token);
        }
        config.into();
    }

    public boolean isLogin() {
        return (boolean) SPUtils.get(SPCode.IsLogin, false);
    }

    /** The signed-in user as stored at login; a guest gets an empty one (the health tab reads it on open). */
    public UserTokenBean.UserBean getUserBean() {
        String json = (String) SPUtils.get(SPCode.UserInfo, "");
        // A missing record parses as "{}", which gives a bean with default field values rather
        // than null.
        return new Gson().fromJson(TextUtils.isEmpty(json) ? "{}" : json, UserTokenBean.UserBean.class);
    }

    public void setUserBean(UserTokenBean.UserBean userBean) {
        // Stored as JSON, so getUserBean always returns a new object, and changes to it must be
        // saved back through this method.
        SPUtils.put(SPCode.UserInfo, new Gson().toJson(userBean));
    }

    public BleManager getBleManager() {
        return BleManager.getInstance();
    }

    /** The call socket while it is open, else null. */
    public JWebSocketClient getClient() {
        // A closing or closed socket also gives null, so callers must check before sending.
        return mClient != null && mClient.isOpen() ? mClient : null;
    }

    /**
     * Opens the call socket with the stored token as Authorization, unless one is open or
     * connecting. Every message it receives is posted as WebSocket_Msg on the main thread.
     */
    public void connectClient() {
        // A socket still connecting counts as in use. A closed or closing one is replaced by a new
        // client.
        if (mClient != null && (mClient.isOpen() || mClient.getReadyState() == ReadyState.NOT_YET_CONNECTED)) {
            return;
        }
        // Messages arrive on the socket's own thread; posting through a main-looper Handler makes
        // RxBus deliver them on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        mClient = new JWebSocketClient(HostSetting.socket(SOCKET)) {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                main.post(() -> RxBus.getInstance().post(new MsgEvent(StaticEventCode.WebSocket_Msg, message)));
            }
        };
        // The header is added before connect so it is part of the handshake.
        mClient.addHeader("Authorization", (String) SPUtils.get(SPCode.Token, ""));
        mClient.connect();
    }

    public int isAGREE_Login() {
        // Defaults to 0 when no answer is stored.
        return (int) SPUtils.get(KEY_AGREE_LOGIN, 0);
    }

    public void seAGREE_Login(int agree) {
        SPUtils.put(KEY_AGREE_LOGIN, agree);
    }

    public MusicStateBean getMusicStateBean() {
        return mMusicStateBean;
    }

    public A8DeviceBean getA8DeviceBean() {
        return mA8DeviceBean;
    }

    public ECModelBean getmECModelBean() {
        return mECModelBean;
    }

    public void setmECModelBean(ECModelBean bean) {
        mECModelBean = bean;
    }

    public EcPriceBean getmEcPriceBean() {
        return mEcPriceBean;
    }

    public void setmEcPriceBean(EcPriceBean bean) {
        mEcPriceBean = bean;
    }

    /** The activity in front, or null when none is. */
    public Activity getAliveActivity() {
        // Delegates to ActivityManager, whose last entry is the activity most recently created or
        // resumed.
        return ActivityManager.getInstance().getTopActivity();
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public boolean isFace() {
        return mFace;
    }

    public void setFace(boolean face) {
        mFace = face;
    }

    public void setCallShow(boolean callShow) {
        mCallShow = callShow;
    }

    public boolean isHealthyShow() {
        return mHealthyShow;
    }

    public void setHealthyShow(boolean show) {
        mHealthyShow = show;
    }

    public boolean isFamilyShow() {
        return mFamilyShow;
    }

    public void setFamilyShow(boolean show) {
        mFamilyShow = show;
    }

    public boolean isShopShow() {
        return mShopShow;
    }

    public void setShopShow(boolean show) {
        mShopShow = show;
    }

    public boolean isInfoShow() {
        return mInfoShow;
    }

    public void setInfoShow(boolean show) {
        mInfoShow = show;
    }
}
