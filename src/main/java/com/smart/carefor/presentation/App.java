/*
 * Builds the shared network and repository wiring once per Application object and hands out SDK
 * handles made from that Application's context. getInstance compares the cached instance's context
 * with AppApplication's current one, so callers get wiring bound to the live Application. The
 * constructor writes into the static Source fields that the screens read afterwards, so Source.api
 * and the repositories exist only once getInstance has run.
 */
package com.smart.carefor.presentation;

import android.content.Context;

import com.chipsea.healthscale.CsAlgoBuilderEx;
import com.hyphenate.chatuidemo.DemoHelper;
import com.smart.carefor.app.AppApplication;
import com.smart.data.net.ApiConnection;
import com.smart.data.repository.ExpertRepositoryImpl;
import com.smart.data.repository.FamilyRepositoryImpl;
import com.smart.data.repository.NewsRepositoryImpl;
import com.smart.data.repository.ShopRepositoryImpl;
import com.smart.data.repository.SystemRepositoryImpl;
import com.smart.domain.ApplicationCache;
import com.smart.domain.Source;
import com.umeng.socialize.UMShareAPI;
import com.veepoo.protocol.VPOperateManager;

import java.util.Map;

/**
 * The app's singleton as these screens know it. The Application itself is AppApplication; this
 * hands on to it, and on first use sets up what the screens share: the Retrofit connection and
 * repositories in Source, the app cache (the same map DisplayTreeHelper reads) and the SDK handles.
 */
public class App {

    /**
     * Replaced whenever the Application changes; read and written only inside the synchronized
     * getInstance.
     */
    private static App sInstance;

    private final Context mContext;
    private final ApiConnection mApiConnection;
    private CsAlgoBuilderEx mCsAlgoBuilderEx;

    private App(Context context) {
        mContext = context;
        // Source.api is read from this connection on the next line, so the connection is built
        // first.
        mApiConnection = new ApiConnection(context, true);
        Source.api = mApiConnection.getCarefor();
        Source.newsRepository = new NewsRepositoryImpl();
        Source.expertRepository = new ExpertRepositoryImpl();
        Source.shopRepository = new ShopRepositoryImpl();
        Source.familyRepository = new FamilyRepositoryImpl();
        Source.systemRepository = new SystemRepositoryImpl();
    }

    /** The one App of the running Application (a new Application gets a new one). */
    public static synchronized App getInstance() {
        // This is a reference comparison. A different Application object replaces the instance
        // even when the old one is not null, and with it every Source repository.
        if (sInstance == null || sInstance.mContext != AppApplication.getInstance()) {
            sInstance = new App(AppApplication.getInstance());
        }
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public ApiConnection getApiConnection() {
        return mApiConnection;
    }

    public Map<String, Object> getAppCache() {
        return ApplicationCache.getInstance().getCache();
    }

    /** Signs the current user in to the IM service under their user id. */
    public void huanxinLogin() {
        // With no user loaded, for example before GuideViewModel.me succeeds or after
        // MineViewModel.logout, nothing is set.
        if (Source.me != null) {
            DemoHelper.getInstance().setCurrentUserName(String.valueOf(Source.me.getId()));
        }
    }

    public UMShareAPI getUmShareAPI() {
        // The share and device handles are not stored here; each call asks the SDK's own accessor
        // with this App's context.
        return UMShareAPI.get(mContext);
    }

    public VPOperateManager getVpOperateManager() {
        return VPOperateManager.getMangerInstance(mContext);
    }

    public CsAlgoBuilderEx getCsAlgoBuilderEx() {
        // Created on the first call and reused afterwards; a new App starts without one.
        if (mCsAlgoBuilderEx == null) {
            mCsAlgoBuilderEx = new CsAlgoBuilderEx();
        }
        return mCsAlgoBuilderEx;
    }
}
