/*
 * Collects a phone number, a WeChat ID or both after an insomnia detection fails, checks them, and
 * posts them through SubmitDetectionFailApi before sending the user to InsomniaHomeActivity.
 * initEvent attaches one shared TextWatcher to both inputs, so the submit view's enabled state
 * follows whether any contact has been entered. The back arrow asks for confirmation in a
 * MessageDialog, while the hardware back key and a successful submit go home at once. Each of
 * these three exits starts InsomniaHomeActivity and then calls onBackPressed to leave this screen.
 */
package com.smart.carefor.ui.healthy.insomnia;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;
import com.smart.carefor.http.model.HttpData;
import com.smart.carefor.ui.dialog.MessageDialog;
import com.smart.carefor.ui.healthy.insomnia.api.SubmitDetectionFailApi;

/**
 *  监测失败
 */
public class DetectionFailActivity extends AppActivity {

    /**
     * Used by the dialog's confirm handler and by onKeyDown to hold the home Intent; doSubmit uses
     * its own local variable instead.
     */
    private Intent intent;

    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_wxid)
    EditText mEtWxId;

    /**
     * Puts no extras on the Intent, so this screen receives no detection data from its caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DetectionFailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insomnia_detection_fail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Both fields share one watcher because onTextChanged reads both fields, not only the one
        // that changed.
        mEtPhone.addTextChangedListener(textWatcher);
        mEtWxId.addTextChangedListener(textWatcher);
    }

    // Enables the submit button as soon as either contact field has text
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the two fields directly and ignores s. For example, clearing the phone while
            // the WeChat field holds "abcdef" still leaves the button enabled.
            if (TextUtils.isEmpty(mEtPhone.getText()) && TextUtils.isEmpty(mEtWxId.getText())) {
                mTvOk.setEnabled(false);
            } else {
                mTvOk.setEnabled(true);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The binding class routes taps on both ids to this one method, so the switch tells them
     * apart.
     */
    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                MessageDialog.Builder builder = new MessageDialog.Builder(this);
                builder.setMessage("留下联系方式，我们将安排中医为 您免费辨识确认要退出吗？")
                        .setCancel("取消")
                        .setConfirm("确认")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The home screen starts first, and then this screen closes, so
                                // the user lands on home.
                                intent = new Intent(DetectionFailActivity.this, InsomniaHomeActivity.class);
                                startActivity(intent);
                                onBackPressed();

                            }

                        })
                        .show();
                break;
            case R.id.tv_ok:
                // The phone is checked first, then the WeChat ID. The phone only has to be exactly
                // 11 characters long, so a 10-character entry fails. A WeChat ID, if given, must
                // be 6 to 20 characters inclusive. An empty field is sent as null.
                if (!TextUtils.isEmpty(mEtPhone.getText())) {
                    if (mEtPhone.getText().length() != 11) {
                        toast("请输入正确的手机号码");
                    } else {
                        if (TextUtils.isEmpty(mEtWxId.getText())) {
                            doSubmit(null,mEtPhone.getText().toString());
                        }else {
                            // A bad WeChat ID blocks the submit even when the phone is valid. For
                            // example, an 11-digit phone with a 5-character ID shows the error
                            // toast and sends nothing.
                            if(mEtWxId.getText().length()<6||mEtWxId.getText().length()>20){
                                toast("请输入正确的微信号码");
                            }else {

                                doSubmit(mEtWxId.getText().toString(),mEtPhone.getText().toString());
                            }
                        }
                    }

                } else {
                    // If both fields are empty, this branch does nothing and no request is sent.
                    if (!TextUtils.isEmpty(mEtWxId.getText())) {
                        if(mEtWxId.getText().length()<6||mEtWxId.getText().length()>20){
                            toast("请输入正确的微信号码");
                        }else {
                            doSubmit(mEtWxId.getText().toString(),null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key skips the confirmation dialog that the back arrow shows and goes straight
        // home. Returning true consumes the event, so super.onKeyDown is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent = new Intent(DetectionFailActivity.this, InsomniaHomeActivity.class);
            startActivity(intent);
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Either argument may be null when that contact was left empty. Only success is handled here:
     * the server's data string is toasted, then home opens and this screen closes.
     */
    private void doSubmit(String wx, String phone) {
        EasyHttp.post(this)
                .api(new SubmitDetectionFailApi()
                        .setWx(wx)
                        .setPhone(phone))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getData());
                        Intent intent = new Intent(DetectionFailActivity.this, InsomniaHomeActivity.class);
                        startActivity(intent);
                        onBackPressed();
                    }

                });
    }
}
