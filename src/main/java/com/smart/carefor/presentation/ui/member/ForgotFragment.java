/*
 * Resets a password by phone. The user enters the phone, a picture captcha, the SMS code sent
 * after the captcha check, and the new password twice. The screen reuses the fragment_register
 * layout, hides the greeting, label and login link, and takes the button text from a string
 * resource. MemberViewModel does the network work: captcha() refreshes the image observed here,
 * sendSmsCode requests the code and resetPassword submits the form. This fragment only checks
 * input and drives the countdown.
 */
package com.smart.carefor.presentation.ui.member;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.smart.carefor.R;

public class ForgotFragment extends Fragment {

    public static final String TAG = "ForgotFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hello)
    TextView hello;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pic)
    EditText pic;
    @BindView(R.id.check)
    EditText check;
    @BindView(R.id.newPwd)
    EditText newPwd;
    @BindView(R.id.newPwdAga)
    EditText newPwdAga;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.getCheck)
    TextView getCheck;
    @BindView(R.id.ref)
    ImageButton ref;
    @BindView(R.id.checkPic)
    ImageView checkPic;
    @BindView(R.id.main)
    ConstraintLayout main;

    Unbinder unbinder;

    MemberViewModel viewModel;

    public static ForgotFragment newInstance() {
        Bundle args = new Bundle();
        ForgotFragment fragment = new ForgotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the view model and the ButterKnife binding must exist before the
        // observers and views are set up and before the first captcha is requested.
        viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViewModel();
        setupUi();
        viewModel.captcha();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView and again on every resume, so returning to the screen replaces
        // the captcha image.
        viewModel.captcha();
    }

    public void setupViewModel() {
        // Only the captcha is observed; nothing in this fragment reacts to the outcome of
        // resetPassword.
        viewModel.getCaptcha().observe(this, bitmap -> {
            checkPic.setImageBitmap(bitmap);
        });

    }

    public void setupUi() {
        setupToolbar();
        hello.setVisibility(View.GONE);
        label.setVisibility(View.GONE);
        login.setVisibility(View.GONE);

        register.setText(getResources().getString(R.string.string_forgot));
    }

    /**
     * Turns on the up arrow of the host's action bar. getSupportActionBar is not null here because
     * setSupportActionBar was just called with the toolbar.
     */
    public void setupToolbar() {
        toolbar.setTitle("忘记密码");
        AppCompatActivity activity = ((AppCompatActivity)(getActivity()));
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Sends only when all four fields are filled and the two passwords match; otherwise it returns
     * without a message. Both password copies are still passed to resetPassword.
     */
    @OnClick(R.id.register)
    public void doForgot() {
        String p = phone.getText().toString();
        String c = check.getText().toString();
        String np = newPwd.getText().toString();
        String npa = newPwdAga.getText().toString();

        // equals compares the raw text and is case-sensitive, so "abc " and "abc" count as
        // different.
        if (!TextUtils.isEmpty(p) && !TextUtils.isEmpty(c) && !TextUtils.isEmpty(np) && !TextUtils.isEmpty(npa) && np.equals(npa)) {
            viewModel.resetPassword(p, c, np, npa);
        }
    }

    @OnClick(R.id.ref)
    public void doRef() {
        viewModel.captcha();
    }

    @OnClick(R.id.checkPic)
    public void doCheckPic() {
        viewModel.captcha();
    }

    /**
     * Needs the phone number and the picture captcha, as on the register screen; the 45 s countdown
     * starts right after the request is sent.
     */
    @OnClick(R.id.getCheck)
    public void doGetSMS() {
        String p = phone.getText().toString();
        String v = pic.getText().toString();

        if (TextUtils.isEmpty(p) || TextUtils.isEmpty(v)) {
            return;
        }
        viewModel.sendSmsCode(p, v);
        // Counts 45,000 ms in 1,000 ms ticks. The label shows the remaining whole seconds, so a
        // tick with 12,400 ms left reads 12, and the button stays disabled until onFinish.
        new CountDownTimer(45 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                getCheck.setEnabled(false);
                getCheck.setText("已发送(" + (l / 1000) + ")");
            }

            @Override
            public void onFinish() {
                getCheck.setEnabled(true);
                getCheck.setText("获取验证码");
            }
        }.start();
    }
}
