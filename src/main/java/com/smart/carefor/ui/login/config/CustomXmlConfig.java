/*
 * Builds the one-click phone-number login page for the auth SDK. configAuthPage clears earlier
 * registrations and installs a custom XML layout whose extra buttons lead to other-login, guest
 * entry or WeChat login. It then registers a UI click listener and sets the page styling. The UI
 * config starts the privacy checkbox unticked, matching isChecked's initial false. The SDK
 * callback keeps isChecked in step with the box, and both the WeChat button and wechatLogin read
 * that single flag.
 */
package com.smart.carefor.ui.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.demon.rxbus.RxBus;
import com.hjq.toast.ToastUtils;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengClient;
import com.hjq.umeng.UmengLogin;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.UnitUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

/**
 * 活动说明：通过XML实现自定义授权页。
 */
public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Written only by the 700003 branch of the UI click listener and read by the WeChat button and
     * wechatLogin. A new instance starts false, so WeChat login is refused until the box has been
     * ticked on this instance.
     */
    private boolean isChecked = false;

    /**
     * CustomXmlConfig构造函数
     *
     * @param mActivity   上下文
     * @param mAuthHelper sdk入口
     */
    public CustomXmlConfig(Activity mActivity, PhoneNumberAuthHelper mAuthHelper) {
        super(mActivity, mAuthHelper);
    }

    /**
     * 设置界面样式
     */
    @Override
    public void configAuthPage() {
        // Clears whatever XML and view configs an earlier call registered, so the page is built
        // only from the settings that follow.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        //Android 8.0 上使用不同的屏幕方向
        int orientationScreen = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;


        // onViewCreated gets the inflated onekey_custom_full_port view. Each findViewById below
        // needs its id to exist in that layout, or setOnClickListener throws a
        // NullPointerException.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.onekey_custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //跳转到其他登录方式界面
                        findViewById(R.id.tv_other).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The auth page closes before LoginActivity starts. Finishing
                                // mActivity afterwards removes the host screen, so pressing back
                                // in the login screen does not return to it.
                                mAuthHelper.quitLoginPage();
                                LoginActivity.start(mActivity, true, false);
                                mActivity.finish();
                            }
                        });
                        //游客登录直接进入首页
                        findViewById(R.id.tv_see).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Guest path: the page closes and IsSee is stored as true before
                                // MainActivity opens. A refresh-all event of type Type_Login then
                                // goes out on RxBus to any subscriber.
                                mAuthHelper.quitLoginPage();
                                SPUtils.put(SPCode.IsSee, true);
                                MainActivity.start(mActivity);
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));
                            }
                        });
                        //微信登录
                        findViewById(R.id.iv_wechat).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without the tick the page stays, so the user can tick it after
                                // wechatLogin's prompt to agree first.
                                if (isChecked) {
                                    mAuthHelper.quitLoginPage();
                                }
                                // wechatLogin checks isChecked again itself, so the page quit
                                // above and the login call always act on the same flag value.
                                wechatLogin();
                            }
                        });
                    }
                })
                .build());


        //设置页面点击事件回调（监控按钮）
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            // The SDK reports page taps through this one callback, keyed by code; only 700003 is
            // handled, and every other code is ignored.
            @Override
            public void onClick(String code, Context context, String jsonString) {
                //隐私栏check框是否勾选
                if ("700003".equals(code)) {
                    // A plain substring match on the JSON text. {"isChecked":true} sets the flag,
                    // while "isChecked":false, other spacing such as "isChecked": true, or a
                    // missing key all clear it. A null jsonString throws here.
                    if (jsonString.contains("\"isChecked\":true")) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }
                }
            }
        });

        // Offsets and heights read as pixels with getDimension and pass through px2dip before
        // reaching the builder. Agreement URLs already carry "?ofrom=client".
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //协议1&2
                .setAppPrivacyOne("《用户协议》", WebUrl.URL_HOME_CLAUSE)
                .setAppPrivacyTwo("《隐私政策》", WebUrl.URL_HOME_PRIVACY)
                //协议文字颜色
                .setAppPrivacyColor(mContext.getResources().getColor(R.color.color999999), mContext.getResources().getColor(R.color.color303030))
                //隐藏导航栏
                .setNavHidden(true)
                //logo
                .setLogoHidden(false)
                //logo图
                .setLogoImgDrawable(mActivity.getDrawable(R.mipmap.app_logo))
                //logo宽高
                .setLogoWidth(72).setLogoHeight(72).setLogoOffsetY(UnitUtils.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp_250)))
                //显示slogan
                .setSloganHidden(false)
                //切换按钮其他号码登录隐藏
                .setSwitchAccHidden(true).setPrivacyState(false)
                .setCheckboxHidden(false)
                //更加按钮皮肤的主题属性值设置是否是黑色皮肤，true：黑色皮肤，false:白色皮肤
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)
                .setNumberColor(mContext.getResources().getColor(R.color.color303030))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnText("本机号码一键登录")
                .setLogBtnMarginLeftAndRight(19).setLogBtnOffsetY_B(300)
                .setLogBtnHeight(UnitUtils.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp_38)))
                .setLogBtnTextColor(mActivity.getResources().getColor(R.color.white))
                .setLogBtnBackgroundDrawable(mContext.getDrawable(R.drawable.bg_23c4a0_10))
                .setScreenOrientation(orientationScreen)
                .setSloganText("").setSloganTextSizeDp(10).setWebNavColor(Color.RED)
                //添加背景
                .setPageBackgroundDrawable(mActivity.getDrawable(R.color.white))
                .setSloganTextColor(Color.BLACK)
                //号码栏、登录按钮、logo、slogan的Y轴偏移
                .setNumFieldOffsetY(UnitUtils.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp_250)))
                .setLogBtnOffsetY(UnitUtils.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp_280)))
                .setLogoOffsetY(UnitUtils.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp_60)))
                .setSloganOffsetY(UnitUtils.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp_150)))
                .setCheckedImgDrawable(mActivity.getDrawable(R.drawable.icon_choose_1))
                .setUncheckedImgDrawable(mActivity.getDrawable(R.drawable.icon_choose_0))
                .setPackageName(mContext.getPackageName())
                .setLogBtnTextSizeDp(16).setProtocolAction("com.smart.carefor.protocolWeb")
                .create()
        );

    }


    /**
     * 微信登录
     */
    public void wechatLogin() {
        // While the box is unticked, the method only shows the agreement prompt and returns before
        // Umeng is contacted. The check covers callers outside the XML button too, since the
        // method is public.
        if (!isChecked) {
            ToastUtils.show("请先同意用户协议和隐私政策");
            return;
        }
        // Umeng runs the WeChat authorization from mActivity, and the listener reports success,
        // error or cancellation, each with its own fixed toast.
        UmengClient.login(mActivity, Platform.WECHAT, new UmengLogin.OnLoginListener() {
            @Override
            public void onSucceed(Platform platform, UmengLogin.LoginData data) {
                ToastUtils.show("微信登录成功");
            }

            @Override
            public void onError(Platform platform, Throwable t) {
                // The toast text is fixed and does not include the cause in t.
                ToastUtils.show("微信登录失败");
            }

            @Override
            public void onCancel(Platform platform) {
                ToastUtils.show("取消微信登录");
            }
        });
    }
}
