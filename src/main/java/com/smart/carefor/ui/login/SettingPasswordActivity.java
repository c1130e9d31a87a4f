/*
 * Password reset screen. The user requests an SMS code for a phone number, then submits the phone,
 * the code, the code's uuid and an RSA-encoded new password, and the screen closes on success.
 * mCodeBean links the two steps: it is cleared at each code request and filled only when the
 * server answers, so submit is refused until a code has been issued. A second path shows a
 * customer-service number, cached in SPUtils and fetched when absent, and offers to open the
 * dialer with it.
 */
package com.smart.carefor.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SubmitButton;
import com.smart.carefor.R;
import com.smart.carefor.aop.Permissions;
import com.smart.carefor.aop.SingleClick;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.safe.RSAUtils;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.login.api.GetCodeApi;
import com.smart.carefor.ui.login.api.GetCustomerServiceTelephoneApi;
import com.smart.carefor.ui.login.api.UpdatePasswordApi;
import com.smart.carefor.ui.login.bean.CodeBean;
import com.smart.carefor.ui.login.bean.PhoneBean;
import com.smart.carefor.utils.Common;
import com.smart.carefor.utils.SPUtils;

import okhttp3.Call;

/**
 * describe：忘记密码界面
 */
public class SettingPasswordActivity extends AppActivity implements TextView.OnEditorActionListener {


    /**
     * A non-activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is added only
     * in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_verification_code)
    EditText mVerificationCode;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;
    @BindView(R.id.btn_login_commit)
    SubmitButton mCommitView;
    @BindView(R.id.cv_verification_code)
    CountdownView mCountdownView;

    /**
     * Result of the last successful code request; its uuid is sent with the submission. It is null
     * before any request, while a request is pending, and after a failed one.
     */
    private CodeBean mCodeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initView() {
        // Only the code field gets the editor listener, so the keyboard's done action there
        // triggers submit through onEditorAction.
        mVerificationCode.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


    @Override
    @OnClick({R.id.btn_login_commit, R.id.cv_verification_code, R.id.tv_phone_suspend})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_commit:
                // reset is called before any check, so it runs even when validation returns early.
                mCommitView.reset();
                // Checks run in this order: phone, issued code, entered code, password rule. The
                // first failure shows one toast and stops; for example, an empty phone field never
                // reaches the code check.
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
                // The password rule lives in Common.checkPassword; a failure also shakes the
                // password field.
                if (!Common.checkPassword(mPasswordView.getText().toString())) {
                    mPasswordView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast("密码不满足要求");
                    return;
                }
                // Only the new password is encrypted before sending; the phone and the code are
                // sent as typed, together with the uuid from mCodeBean.
                EasyHttp.post(this)
                        .api(new UpdatePasswordApi()
                                .setPhone(mPhoneView.getText().toString())
                                .setCodeUuid(mCodeBean.getUuid())
                                .setCode(mVerificationCode.getText().toString())
                                .setNewPass(RSAUtils.rsaEncode(mPasswordView.getText().toString())))
                        .request(new HttpCallback<HttpData<String>>(this) {

                            @Override
                            public void onSucceed(HttpData<String> result) {
                                // The server's data string is shown as the success message, and
                                // then the screen closes.
                                toast(result.getData());
                                onBackPressed();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);

                            }
                        });
                break;
            case R.id.cv_verification_code:

                // Clearing first means an earlier uuid cannot be submitted once a new request has
                // started, even if that request fails.
                mCodeBean = null;
                // Requires exactly 11 characters; a 10-character entry, for example, is rejected
                // locally and no request is sent. Submit checks only that the phone field is
                // non-empty, so this length rule applies to the code request alone.
                if (mPhoneView.getText().toString().length() != 11) {
                    mPhoneView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }

                EasyHttp.get(this)
                        .api(new GetCodeApi()
                                .setPhone(mPhoneView.getText().toString()))
                        .request(new HttpCallback<HttpData<CodeBean>>(this) {

                            @Override
                            public void onSucceed(HttpData<CodeBean> data) {
                                toast(R.string.common_code_send_hint);
                                // The countdown starts only after the server accepts the request,
                                // not when the view is tapped.
                                mCountdownView.start();
                                hideKeyboard(getCurrentFocus());
                                mCodeBean = data.getData();
                            }
                        });
                break;
            case R.id.tv_phone_suspend:
                getCustomerServiceTelephone();
                break;
        }
    }

    private void getCustomerServiceTelephone() {
        // A missing or empty cached number triggers a fetch; otherwise the dialog opens at once
        // with no network call.
        if (TextUtils.isEmpty((String) SPUtils.get(SPCode.CustomerServiceTelephone, ""))) {
            EasyHttp.get(this)
                    .api(new GetCustomerServiceTelephoneApi())
                    .request(new HttpCallback<HttpData<PhoneBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<PhoneBean> data) {
                            // A null body or a blank phone leaves the cache empty, so the fallback
                            // in onEnd fills it.
                            if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getPhone())) {
                                SPUtils.put(SPCode.CustomerServiceTelephone, data.getData().getPhone());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }

                        @Override
                        public void onEnd(Call call) {
                            super.onEnd(call);
                            if (TextUtils.isEmpty((String) SPUtils.get(SPCode.CustomerServiceTelephone, ""))) {
                                SPUtils.put(SPCode.CustomerServiceTelephone, "4000000000");
                            }
                            showPhoneDialog();
                        }
                    });
        } else {
            showPhoneDialog();
        }
    }

    private void showPhoneDialog() {
        // The number is read from SPUtils when the dialog is built, and
        // getCustomerServiceTelephone has already made sure it is stored.
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("如您的手机号已停用，请联系客服热线 " + (String) SPUtils.get(SPCode.CustomerServiceTelephone, ""))
                .setConfirm("拨打")
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        requestPermission((String) SPUtils.get(SPCode.CustomerServiceTelephone, ""));
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Runs behind the CALL_PHONE permission aspect. ACTION_DIAL opens the dialer prefilled with
     * "tel:" plus the number rather than placing the call, and a SecurityException is only
     * printed.
     */
    @Permissions({Manifest.permission.CALL_PHONE})
    private void requestPermission(String number) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + number);
            intent.setData(data);
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Permissions({Manifest.permission.CALL_PHONE})
    private void requestPermission() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "10086");
            intent.setData(data);
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Handles only the done action, and only while the submit button is enabled; returning
        // false leaves other actions to the editor's default handling.
        if (i == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            // 模拟点击提交按钮
            onClick(mCommitView);
            return true;
        }
        return false;
    }

    @Override
    @SingleClick
    public void onLeftClick(View view) {
        // The title bar's left button behaves like the system back action.
        onBackPressed();
    }
}
