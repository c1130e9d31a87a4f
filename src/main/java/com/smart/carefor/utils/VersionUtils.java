/*
 * Opens an app-store page for an app through an ACTION_VIEW intent, optionally pinned to one store
 * by its package name. The two-argument ShowAppMarket picks that store from the channel name that
 * GetChannelName reads from the app's manifest meta-data. If starting the pinned store throws, it
 * retries through ShowDefaultAppMarket without a package, so the system chooses a handler. The
 * store package constants exist only as targets for that channel mapping.
 */
package com.smart.carefor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class VersionUtils {
    public static final String MARKET_HUAWEI = "com.huawei.appmarket";//华为
    public static final String MARKET_QIHU = "com.qihoo.appstore";//奇虎
    public static final String MARKET_XIAOMI = "com.xiaomi.market";//小米
    public static final String MARKET_VIVO = "com.bbk.appstore";//vivo
    public static final String MARKET_MEIZU = "com.meizu.mstore";//魅族
    public static final String MARKET_ALI = "com.pp.assistant";//阿里
    public static final String MARKET_OPPO = "com.oppo.market";//oppo
    public static final String MARKET_HONOR = "com.hihonor.appmarket";//荣耀


    /**
     * 封装应用商店launch uri
     * @param appId package name
     * @param marketPkg 应用商店包名,如果为""则由系统弹出应用商店列表供用户选择,
     */
    public static void ShowAppMarket(Context mContext, String appId, String marketPkg) {
        try {
            // An empty or null appId returns silently, with no toast and no intent.
            if (TextUtils.isEmpty(appId))
                return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // An empty marketPkg leaves the intent unpinned, so the system lists every store that
            // handles market links.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Failures here are only logged: unlike the two-argument overload, there is no
            // unpinned retry and no toast.
            e.printStackTrace();
        }
    }

    /**
     * 封装应用商店launch uri
     * @param pingMu 应用商店链接,market 链接按渠道指定应用商店包名
     */
    public static void ShowAppMarket(Context mContext, String pingMu) {
        try {
            if (TextUtils.isEmpty(pingMu))
                return;
            Uri uri = Uri.parse(pingMu);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            //market 链接按渠道选择应用商店
            if (pingMu.startsWith("market")) {
                // A missing channel meta-data key makes this null, so every comparison below fails
                // and the else branch runs.
                String channelName = GetChannelName( mContext);
                // For example, a channel of "channel_xiaomi" pins the intent to MARKET_XIAOMI, and
                // only that store can open the link.
                if ("channel_huawei".equals(channelName)){
                    intent.setPackage(MARKET_HUAWEI);
                }else if ("channel_qihu".equals(channelName)){
                    intent.setPackage(MARKET_QIHU);
                }else if ("channel_xiaomi".equals(channelName)){
                    intent.setPackage(MARKET_XIAOMI);
                }else if ("channel_vivo".equals(channelName)){
                    intent.setPackage(MARKET_VIVO);
                }else if ("channel_meizu".equals(channelName)){
                    intent.setPackage(MARKET_MEIZU);
                }else if ("channel_ali".equals(channelName)){
                    intent.setPackage(MARKET_ALI);
                }else if ("channel_oppo".equals(channelName)){
                    intent.setPackage(MARKET_OPPO);
                }else if ("channel_honor".equals(channelName)){
                    intent.setPackage(MARKET_HONOR);
                }else {
                    // An unknown or missing channel opens no store at all; it only shows a toast
                    // and returns before startActivity.
                    ToastUtils.show("请重新到应用商店下载《关心一下》应用" );
                return;
                }
            }
            // Links that do not start with "market", such as web links, skip the channel mapping
            // and open with whatever handles them.
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The retry drops the package pin, so a pinned store that is not installed can
                // still fall back to any other store.
                ShowDefaultAppMarket(mContext, pingMu);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show("请重新到应用商店下载《关心一下》应用");
            }
        }
    }

    /**
     * 封装应用商店launch uri
     */
    public static void ShowDefaultAppMarket(Context mContext, String pingMu) {
            // Nothing is caught here, so any failure goes to the caller, which the two-argument
            // ShowAppMarket relies on for its toast.
            Uri uri = Uri.parse(pingMu);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
    }

    public static String GetChannelName(Context context) {
        // Stays "" only when there is no package manager, no application info or no meta-data; a
        // missing key gives null instead.
        String channelName = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed, or metaData would be null and no channel could be read.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught; any other exception reaches the caller.
            e.printStackTrace();
        }
        return channelName;
    }
}
