package com.smart.carefor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hjq.http.EasyConfig;
import com.smart.carefor.http.HostSetting;
import com.smart.carefor.http.model.RequestHandler;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;
import com.smart.carefor.ui.healthy.insomnia.bean.ECModelBean;
import com.smart.carefor.ui.main.bean.MusicStateBean;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The app's singleton: the global set-up (HTTP client, logging) and the state the screens share.
 */
public class AppApplication extends Application {

    /** The server of every api class that names no host of its own. */
    public static final String SERVER = "https://api.example";

    private static AppApplication sInstance;

    private final MusicStateBean mMusicStateBean = new MusicStateBean();
    private final A8DeviceBean mA8DeviceBean = new A8DeviceBean();
    private ECModelBean mECModelBean;
    private EcPriceBean mEcPriceBean;
    private Activity mAliveActivity;
    private boolean mLoading;
    private boolean mFace;
    private boolean mCallShow;
    private boolean mHealthyShow;
    private boolean mFamilyShow;
    private boolean mShopShow;
    private boolean mInfoShow;

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        initHttp();
        registerActivityLifecycleCallbacks(new AliveActivityCallbacks());
    }

    private void initHttp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostSetting())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        EasyConfig.with(client)
                .setServer(SERVER)
                .setHandler(new RequestHandler())
                .setLogEnabled(true)
                .into();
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
        return mAliveActivity;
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

    private final class AliveActivityCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAliveActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mAliveActivity == activity) {
                mAliveActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
