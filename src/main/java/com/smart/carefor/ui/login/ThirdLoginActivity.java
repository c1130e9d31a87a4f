/*
 * One-tap phone-number login through PhoneNumberAuthHelper. initView configures the SDK with a
 * secret, builds the auth-page UI config, then requests a login token while a spinner shows. The
 * listener checks the result code and either sends the token to the server or falls back to
 * LoginActivity. The server reply is stored in SPUtils, set as the Authorization header and
 * announced on RxBus, and the user goes to RegisterActivity or MainActivity depending on whether a
 * birthday is set.
 */
package com.smart.carefor.ui.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.other.AppConfig;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.login.api.AliPhoneNumberLoginApi;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.login.config.BaseUIConfig;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

/**
 * describe：手机号第三方登录界面
 */
public class ThirdLoginActivity extends AppActivity {

    /**
     * 验证管理器
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * 监听
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private ProgressDialog mProgressDialog;
    private BaseUIConfig mUIConfig;

    public static void start(Context context) {
        Intent intent = new Intent(context, ThirdLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_login;
    }

    @Override
    protected void initView() {
        // Order matters: sdkInit creates the helper that BaseUIConfig.init receives, and
        // oneKeyLogin needs the resulting mUIConfig.
        sdkInit(AppConfig.getAUTH_SECRET());
        //初始化UI配置
        mUIConfig = BaseUIConfig.init(6, ThirdLoginActivity.this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        //  收订阅的消息
        RxBus.getInstance().toObservable(this, MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) throws Exception {
                if (msgEvent.getType().equals(StaticEventCode.Type_Login)) {
                    onBackPressed();
                }
            }
        });
    }

    public void sdkInit(String secretInfo) {
        //创建授权验证实例
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogeUtils.e("ThirdLoginActivity", "获取token成功");
                // The spinner is dismissed on every callback before the code is examined.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Each code is matched separately. 600001 only logs, 600000 sends the token to
                    // the server and detaches the listener, and 600002 opens code login. Any other
                    // code does nothing beyond the log, and a parse error opens code login.
                    if ("600001".equals(tokenRet.getCode())) {
                        LogeUtils.e("ThirdLoginActivity", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        LogeUtils.e("ThirdLoginActivity", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        //移除授权监听
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                    if ("600002".equals(tokenRet.getCode())) {
                        LogeUtils.e("ThirdLoginActivity", "获取token成功：" + s);
                        goCodeLogin(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    goCodeLogin(false);
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogeUtils.e("ThirdLoginActivity", "获取token失败：" + s);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 closes this screen. Any other failure code, or a string that
                    // cannot be parsed, opens code login, and the listener is detached in every
                    // case.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        goCodeLogin(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    goCodeLogin(false);
                }
                //移除授权监听
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        //日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }

    private void oneKeyLogin() {
        // Fetches the helper again with the same listener; checkEnvAvailable and configAuthPage
        // both run before the token request.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(ThirdLoginActivity.this, mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        //设置授权页参数
        mUIConfig.configAuthPage();
        // Timeout value handed to the SDK's token request.
        getLoginToken(5000);
    }

    /**
     * 唤起登录页面并返回登录Token
     *
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {
        // The spinner is shown after the request is issued and is hidden in either token callback.
        mPhoneNumberAuthHelper.getLoginToken(ThirdLoginActivity.this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    public void getResultWithToken(String loginToken) {
        EasyHttp.get(this)
                .api(new AliPhoneNumberLoginApi()
                        .setAccessToken(loginToken))
                .request(new HttpCallback<String>(this) {

                    @Override
                    public void onSucceed(String result) {
                        // 登录成功
                        try {
                            if (result != null) {
                                // The reply is parsed from a raw JSON string into UserTokenBean; a
                                // parse failure or a null user lands in the catch and opens code
                                // login with true.
                                UserTokenBean userTokenBean = new Gson().fromJson(result, UserTokenBean.class);
                                //保存token
                                SPUtils.put(SPCode.Token, userTokenBean.getToken());
                                //保存用户信息
                                SPUtils.put(SPCode.UserInfo, new Gson().toJson(userTokenBean.getUser()));
                                //保存登录状态
                                SPUtils.put(SPCode.IsLogin, true);
                                //保存隐私未查看状态
                                SPUtils.put(SPCode.IsSee, false);
                                // Later EasyHttp requests carry the token in the Authorization
                                // header.
                                EasyConfig.getInstance().addHeader("Authorization", userTokenBean.getToken());
                                // 发送登陆成功通知
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));
                                //判断是否注册
                                if (TextUtils.isEmpty(userTokenBean.getUser().getBirthday())) {
                                    SPUtils.put(SPCode.IsRegister, true);
                                    RegisterActivity.start(getActivity());
                                } else {
                                    SPUtils.put(SPCode.IsRegister, false);
                                    MainActivity.start(getActivity());
                                }
                            } else {
                                goCodeLogin(true);
                            }
                        } catch (Exception e) {
                            goCodeLogin(true);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        goCodeLogin(true);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd follows success and failure alike, so the SDK page is quit and
                        // this screen closed after the next screen has been started.
                        super.onEnd(call);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        onBackPressed();
                    }
                });
    }

    private void goCodeLogin(boolean isCheck) {
        // Server-side failures pass true and token-side failures pass false as LoginActivity's
        // first flag.
        LoginActivity.start(getActivity(), isCheck, false);
    }

    public void showLoadingDialog(String str) {
        // The ProgressDialog is created once; later calls only change its message and show it
        // again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        mProgressDialog.setMessage(str);
        // Cancelable, so the user can dismiss the spinner; nothing here reacts to that dismissal.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key, so the user cannot leave the screen with it; direct
        // onBackPressed calls still close it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
