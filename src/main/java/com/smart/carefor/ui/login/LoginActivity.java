/*
 * Runs the sign-in screen, which first ends any earlier session and then lets the user log in with
 * a phone number plus either an SMS verification code or a password. Opening it disconnects every
 * connected BLE device, clears caches, the stored token and user info, and the Authorization
 * header; onResume repeats the token wipe each time the screen comes back. The type field picks
 * the mode, UpdateUI swaps the visible inputs, and onClick checks the input and calls the matching
 * EasyHttp API. On success it stores the token, adds the header, posts a refresh event over RxBus
 * and routes to registration or the main screen.
 */
package com.smart.carefor.ui.login;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.demon.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SubmitButton;
import com.smart.carefor.R;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.manager.ActivityManager;
import com.smart.carefor.manager.CacheDataManager;
import com.smart.carefor.safe.RSAUtils;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.smart_devices.ble.BleManager;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.dialog.PrivacyDialog;
import com.smart.carefor.ui.login.api.GetCodeApi;
import com.smart.carefor.ui.login.api.GetCustomerServiceTelephoneApi;
import com.smart.carefor.ui.login.api.PasswordLoginApi;
import com.smart.carefor.ui.login.api.VerifyCodeApi;
import com.smart.carefor.ui.login.bean.CodeBean;
import com.smart.carefor.ui.login.bean.PhoneBean;
import com.smart.carefor.ui.login.bean.UserTokenBean;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.api.UpLoadBuryingPointV2Api;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;
import com.smart.carefor.utils.LogeUtils;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.utils.event.MsgEvent;
import com.smart.carefor.utils.event.StaticEventCode;
import com.youzan.androidsdk.YouzanSDK;

import java.util.List;

import okhttp3.Call;

/**
 * Also listens for the keyboard's Done action on the password field, so pressing Done runs the
 * same login path as the commit button.
 */
public class LoginActivity extends AppActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;
    @BindView(R.id.btn_login_commit)
    SubmitButton mCommitView;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.cb_check)
    ImageView mIvCheck;
    @BindView(R.id.title)
    TitleBar mTitleBar;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_login_code)
    TextView mTvLoginType;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.cv_verification_code)
    CountdownView mCountdownView;
    @BindView(R.id.et_verification_code)
    EditText mVerificationCode;
    @BindView(R.id.tv_login_forget_password)
    TextView mTvForgetPwd;
    /**
     * Mirrors the agreement check icon; login is refused while this is false, and it starts
     * unchecked on every launch.
     */
    private boolean isAgree = false;

    /**
     * Login mode: 0 means verification-code login and 1 means password login. Any other value
     * falls into the password branches of onClick and UpdateUI.
     */
    private int type = 0;

    /**
     * Holds the result of the last successful code request; its uuid must be sent with the code.
     * It is cleared before each new request, so an older uuid is never paired with a newer code.
     */
    private CodeBean mCodeBean;

    /**
     * True while a code request is in flight, so repeated taps on the countdown view send only one
     * request. onEnd resets it after success or failure.
     */
    private boolean sendCode = false;

    /**
     * Builds the launch intent. Note the extra key "isJunp": initView reads that exact string, so
     * the key must stay the same in both places.
     */
    public static void start(Context context, boolean hasSIM, boolean isJump) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("hasSIM", hasSIM);
        intent.putExtra("isJunp", isJump);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Sends queued analytics events before the session data below is cleared, so the user uuid
        // can still be read from the current user bean.
        doBuryingPoint();

        //断开所有设备
        BleManager bleManager = AppApplication.getInstance().getBleManager();
        // Every device reported as connected is disconnected, so no BLE link from the previous
        // account carries over into the next login.
        List<BluetoothDevice> devices = bleManager.getConnectedDevice();
        for (BluetoothDevice device : devices) {
            bleManager.disconnect(device);
        }

        // Clears the cache, the auth header and the stored token and user info, and marks the user
        // as logged out. Requests sent from this screen therefore go without credentials.
        CacheDataManager.clearAllCache(this);
        EasyConfig.getInstance().removeHeader("Authorization");
        SPUtils.remove(this, SPCode.Token);
        SPUtils.remove(this, SPCode.UserInfo);
        SPUtils.put(SPCode.IsLogin, false);

        mPasswordView.setOnEditorActionListener(this);
        UpdateUI();
        mTvRead.setMovementMethod(LinkMovementMethod.getInstance());
        mTvRead.setText(getClickableSpan());
        // A missing "isJunp" extra counts as true, so a plain launch without start() goes to the
        // one-tap login consent flow. Only an explicit false keeps the user on this form.
        if (getIntent().getBooleanExtra("isJunp",true)) {
            showLoginDialog();
        } else {
            // With a SIM present the left arrow is shown and onLeftClick can return to the
            // third-party login screen; without one the icon is removed.
            if (getIntent().getBooleanExtra("hasSIM", false)) {
                mTitleBar.setLeftIcon(R.drawable.bar_arrows_left_black);
            } else {
                mTitleBar.setLeftIcon(null);
            }
            type = 0;
            UpdateUI();
        }

        // Logs the user out of the Youzan SDK as well, but only once that SDK reports it is ready.
        if(YouzanSDK.isReady()){
            YouzanSDK.userLogout(this);
        }
    }

    /**
     * Uploads event names stored by SPUtils as a JSON string array, parsed here into a
     * List<String>. If nothing is stored it does nothing. If no user bean or uuid exists, an empty
     * uuid is sent.
     */
    private void doBuryingPoint() {
        LogeUtils.e("doUploadEvent:" + SPUtils.getEvent());
        if (TextUtils.isEmpty(SPUtils.getEvent())) {
            return;
        }
        String userUuid = "";
        if (null != AppApplication.getInstance().getUserBean() && null != AppApplication.getInstance().getUserBean().getUserUuid())
            userUuid = AppApplication.getInstance().getUserBean().getUserUuid();
        EasyHttp.post(this)
                .api(new UpLoadBuryingPointV2Api()
                        .setEvent(new Gson().fromJson(SPUtils.getEvent(),
                                new TypeToken<List<String>>() {
                                }.getType()))
                        .setUserUuid(userUuid)
                )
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
                        // The stored events are removed in onEnd, which runs after both success
                        // and failure, so a failed upload does not keep them for a retry.
                        SPUtils.removeEvent();
                    }
                });
    }

    /**
     * The stored consent flag decides the route: 0 asks the user first, 1 goes straight to
     * ThirdLoginActivity and closes this screen, and any other value, such as -1 after a refusal,
     * leaves the user on this form.
     */
    private void showLoginDialog() {
        if (AppApplication.getInstance().isAGREE_Login() == 0){
            new MessageDialog.Builder(this)
                    .setMessage("需要您授权手机信息等权限，用于阿里云一键登录SDK，方便用户使用手机号码一键登录功能")
                    .setConfirm("授权")
                    .setCancel("不授权")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Saves the choice as 1, so later launches skip the question and hand
                            // off directly.
                            AppApplication.getInstance().seAGREE_Login(1);
                            ThirdLoginActivity.start(getActivity());
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Saving -1 means later launches neither ask again nor hand off, so
                            // the user stays on the manual login form.
                            AppApplication.getInstance().seAGREE_Login(-1);
                        }
                    })
                    .show();
        }else if (AppApplication.getInstance().isAGREE_Login() == 1){
            ThirdLoginActivity.start(getActivity());
            finish();

        }

    }
    /**
     * Agreeing records the privacy consent key and moves on to ThirdLoginActivity. Declining shows
     * showTip, whose confirm button reopens this dialog, so the two can repeat until the user
     * agrees or cancels.
     */
    private void showPrivacyDialog() {
        PrivacyDialog.ShowPrivacyDialog(this, new PrivacyDialog.OnClickAgree() {
            @Override
            public void onYesAgree() {
                SPUtils.put(SPCode.KEY_AGREE_PRIVACY, true);
                ThirdLoginActivity.start(getActivity());
                finish();
            }

            @Override
            public void onNoAgree() {
                showTip();
            }

        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The cancel button just closes it,
     * leaving the privacy consent key unset.
     */
    private void showTip() {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您未同意《用户协议》和《隐私协议》，部分APP功能受限")
                .setCancel("确认不授权")
                .setConfirm("重新查看")
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        showPrivacyDialog();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {


                    }
                })
                .show();
    }


    @OnClick({R.id.btn_login_commit,R.id.cb_check, R.id.cv_verification_code, R.id.tv_login_code, R.id.tv_login_forget_password})
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_commit:
                // Returns the submit button to its normal state before any check below can return
                // early, so a rejected tap does not leave it looking busy.
                mCommitView.reset();
                if (!isAgree) {
                    toast("请先同意用户协议和隐私协议");
                    return;
                }
                // In code mode the order of checks matters: the phone must be filled in, a code
                // must already have been requested successfully (mCodeBean not null), and the code
                // field must not be empty.
                if (type == 0) {
                    //验证码登录
                    if (TextUtils.isEmpty(mPhoneView.getText().toString())) {
                        toast("请先输入手机号码");
                        return;
                    }
                    if (mCodeBean == null) {
                        toast("请先获取验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(mVerificationCode.getText().toString())) {
                        toast("请先输入验证码");
                        return;
                    }
                    // Sends the uuid from the code request together with the phone number and the
                    // typed code. The server's response body comes back as a raw String and is
                    // parsed below.
                    EasyHttp.post(this)
                            .api(new VerifyCodeApi().setCodeUuid(mCodeBean.getUuid()).setUsername(mPhoneView.getText().toString()).setCode(mVerificationCode.getText().toString()))
                            .request(new HttpCallback<String>(this) {
                                @Override
                                public void onSucceed(String data) {
                                    try {
                                        // Parses the token response; if the user object is
                                        // missing, the nickname check below throws, and the catch
                                        // shows the error toast after the token and flags have
                                        // already been stored.
                                        UserTokenBean userTokenBean = new Gson().fromJson(data, UserTokenBean.class);
                                        SPUtils.put(SPCode.Token, userTokenBean.getToken());
                                        SPUtils.put(SPCode.UserInfo, new Gson().toJson(userTokenBean.getUser()));
                                        SPUtils.put(SPCode.IsLogin, true);
                                        SPUtils.put(SPCode.IsSee, false);
                                        // Adds the new token as the Authorization header so later
                                        // EasyHttp requests carry it, then tells RxBus listeners
                                        // to refresh all login-dependent data.
                                        EasyConfig.getInstance().addHeader("Authorization", userTokenBean.getToken());
                                        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));
                                        //判断是否是第一次登陆，是的话跳转到注册页面，不是第一次登陆，跳转到首页
                                        if (TextUtils.isEmpty(userTokenBean.getUser().getNickName())) {
                                            SPUtils.put(SPCode.IsRegister, true);
                                            RegisterActivity.start(getActivity());
                                        } else {
                                            SPUtils.put(SPCode.IsRegister, false);
                                            MainActivity.start(getActivity());
                                            onBackPressed();
                                        }
                                    } catch (Exception e) {
                                        toast("数据出错，请联系客服");
                                    }

                                }

                                @Override
                                public void onFail(Exception e) {
                                    super.onFail(e);
                                }
                            });

                } else {

                    //密码登录
                    if (TextUtils.isEmpty(mPhoneView.getText().toString())) {
                        toast("请先输入手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(mPasswordView.getText().toString())) {
                        toast("请先输入密码");
                        return;
                    }
                    // Same success handling as code login. The password text is passed through
                    // RSAUtils.rsaEncode, and only that result is set on the request.
                    EasyHttp.post(this).api(new PasswordLoginApi().setUsername(mPhoneView.getText().toString()).setPassword(RSAUtils.rsaEncode(mPasswordView.getText().toString()))).request(new HttpCallback<String>(this) {
                        @Override
                        public void onSucceed(String data) {
                            try {
                                UserTokenBean userTokenBean = new Gson().fromJson(data, UserTokenBean.class);
                                SPUtils.put(SPCode.Token, userTokenBean.getToken());
                                SPUtils.put(SPCode.UserInfo, new Gson().toJson(userTokenBean.getUser()));
                                SPUtils.put(SPCode.IsLogin, true);
                                SPUtils.put(SPCode.IsSee, false);
                                EasyConfig.getInstance().addHeader("Authorization", userTokenBean.getToken());
                                RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));
                                //判断是否是第一次登陆，是的话跳转到注册页面，不是第一次登陆，跳转到首页
                                if (TextUtils.isEmpty(userTokenBean.getUser().getNickName())) {
                                    SPUtils.put(SPCode.IsRegister, true);
                                    RegisterActivity.start(getActivity());
                                } else {
                                    SPUtils.put(SPCode.IsRegister, false);
                                    MainActivity.start(getActivity());
                                    onBackPressed();
                                }
                            } catch (Exception e) {
                                toast("数据出错，请联系客服");
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }
                    });
                }
                break;

            case R.id.cb_check:
                // Toggles both the flag and the icon together, so the image always matches the
                // state that gates login.
                if (isAgree) {
                    isAgree = false;
                    mIvCheck.setImageResource(R.drawable.icon_choose_0);
                } else {
                    isAgree = true;
                    mIvCheck.setImageResource(R.drawable.icon_choose_1);
                }
                break;
            case R.id.cv_verification_code:
                // Ignores taps while a request is pending. The countdown is started only in
                // onSucceed, so a failed request leaves the view ready for another tap.
                if (sendCode) return;
                mCodeBean = null;
                // Only the length is checked: an 11-character entry such as 13800000000 passes,
                // while 10 or 12 characters shake the field and show an error.
                if (mPhoneView.getText().toString().length() != 11) {
                    mPhoneView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }
                sendCode = true;
                EasyHttp.get(this)
                        .api(new GetCodeApi().setPhone(mPhoneView.getText().toString()))

                        .request(new HttpCallback<HttpData<CodeBean>>(this) {

                            @Override
                            public void onSucceed(HttpData<CodeBean> data) {
                                toast(R.string.common_code_send_hint);
                                mCountdownView.start();
                                hideKeyboard(getCurrentFocus());
                                // Keeps the returned code data; the verification login later sends
                                // its uuid with the typed code.
                                mCodeBean = data.getData();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }

                            @Override
                            public void onEnd(Call call) {
                                super.onEnd(call);
                                sendCode = false;
                            }

                        });
                break;
            case R.id.tv_login_code:
                //登录方式切换
                if (type == 0) {
                    type = 1;
                } else {
                    type = 0;
                }
                UpdateUI();
                break;
            case R.id.tv_login_forget_password:
                // In code mode this opens the help line for a phone number that is no longer in
                // use; in password mode it opens the reset-password screen.
                if (type == 0) {
                    //手机号停用

                    getCustomerServiceTelephone();
                } else {
                    SettingPasswordActivity.start(this);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Fetches the help-line number and stores it only when a non-empty phone is returned. onFail
     * has an empty body, so the default failure handling of the callback does not run.
     */
    private void getCustomerServiceTelephone() {
        EasyHttp.get(this).api(new GetCustomerServiceTelephoneApi())
                .request(new HttpCallback<HttpData<PhoneBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<PhoneBean> data) {
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getPhone())) {
                            SPUtils.put(SPCode.CustomerServiceTelephone, data.getData().getPhone());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs after success or failure. If nothing was ever stored, a fixed
                        // fallback number is saved, so the dialog always has a number and opens
                        // once the request ends. A number saved earlier is reused when this
                        // request fails.
                        if (TextUtils.isEmpty((String) SPUtils.get(SPCode.CustomerServiceTelephone, ""))) {
                            SPUtils.put(SPCode.CustomerServiceTelephone, "4000000000");
                        }
                        showPhoneDialog();
                    }
                });

    }

    /**
     * Shows the stored help-line number. Confirming either explains and then requests the
     * CALL_PHONE permission, or, if it is already granted, opens the dialer with a tel: URI for
     * that number.
     */
    private void showPhoneDialog() {
        new MessageDialog.Builder(getActivity()).setTitle("提示").setMessage("如您的手机号已停用，请联系客服热线 " + (String) SPUtils.get(SPCode.CustomerServiceTelephone, "")).setConfirm("拨打").setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if (!XXPermissions.isGranted(getActivity(), Permission.CALL_PHONE)) {
                            new MessageDialog.Builder(getActivity()).setMessage("需要您授权电话权限，用于拨打客服电话")
                                    .setConfirm("申请权限")
                                    .setCancel("取消").setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            requestPermission();
                                        }
                                    }).show();
                        } else {

                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + (String) SPUtils.get(SPCode.CustomerServiceTelephone, ""));
                            intentCall.setData(data);
                            startActivity(intentCall);
                        }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * Code mode shows the code row and hides the password field and the help-line link. Password
     * mode does the reverse and shows the forgot-password link. Each switch also empties the input
     * that becomes visible.
     */
    private void UpdateUI() {
        if (type == 0) {
            mPasswordView.setVisibility(View.GONE);
            mLlCode.setVisibility(View.VISIBLE);
            mVerificationCode.setText("");
            mPasswordView.setText("1111");
            mTvLoginType.setText("密码登录");
            mTvForgetPwd.setText("手机号已停用？");
            mTvForgetPwd.setVisibility(View.GONE);
            mTvTittle.setText("手机号码登录");
        } else {
            mPasswordView.setVisibility(View.VISIBLE);
            mLlCode.setVisibility(View.GONE);
            mVerificationCode.setText("1111");
            mPasswordView.setText("");
            mTvLoginType.setText("手机号验证码登录");
            mTvForgetPwd.setText("忘记密码？");
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mTvTittle.setText("密码登录");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Acts only on the Done action and only while the commit button is enabled; returning
        // false lets the keyboard handle other actions itself.
        if (actionId != EditorInfo.IME_ACTION_DONE || !mCommitView.isEnabled()) {
            return false;
        }
        onClick(mCommitView);
        return true;
    }

    @Override
    @SingleClick
    public void onRightClick(View view) {
        SPUtils.put(SPCode.IsSee, true);
        MainActivity.start(this);
        RxBus.getInstance().post(new MsgEvent(StaticEventCode.Type_Login, StaticEventCode.Operation_Refresh_ALL));
    }

    @SingleClick
    @Override
    public void onLeftClick(View view) {
        ThirdLoginActivity.start(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not return to an earlier screen. It moves the task to the background and,
        // after 300 ms, finishes every activity that ActivityManager tracks. Returning true stops
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            postDelayed(() -> ActivityManager.getInstance().finishAllActivities(), 300);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EasyConfig.getInstance().removeHeader("Authorization");
        SPUtils.remove(this, SPCode.Token);
        SPUtils.remove(this, SPCode.UserInfo);
        SPUtils.put(SPCode.IsLogin, false);
    }

    /**
     * Granted opens the dialer. A permanent denial sends the user to the app's system permission
     * page, since the request can no longer prompt; any other denial only shows a toast.
     */
    private void requestPermission() {
        XXPermissions.with(getActivity()).permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + (String) SPUtils.get(SPCode.CustomerServiceTelephone, ""));
                        intentCall.setData(data);
                        startActivity(intentCall);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Span bounds are character offsets into this text: offsets 11 to 17 cover the first bracketed
     * title, 《用户协议》, and 18 to 24 cover the second, 《隐私政策》, which ends the 24-character string.
     * Changing the text means recalculating both ranges.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("我已阅读并同意关心一下《用户协议》和《隐私政策》");
        // Draws the link in the app's accent color without an underline or shadow; tapping it
        // opens the user agreement page.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color23C4A0));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View v) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_HOME_CLAUSE);

            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same styling as the first link; tapping it opens the privacy policy page.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color23C4A0));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View v) {
                WebViewNotTittleActivity.start(getActivity(), WebUrl.URL_HOME_PRIVACY);
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }
}
