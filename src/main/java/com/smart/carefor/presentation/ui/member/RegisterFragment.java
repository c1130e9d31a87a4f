/*
 * Drives the registration screen: ButterKnife binds the layout's views and click handlers, the
 * fragment reads the input fields and hands them to MemberViewModel, and LiveData from that view
 * model pushes results back. A captcha image is requested on every resume and on taps of the
 * refresh button or the image. The SMS request needs the phone and captcha text, then locks its
 * button for a 45-second countdown. Registering first requires accepting the protocol sheet,
 * remembered in the agree flag, and a true registration result switches the host MemberActivity to
 * login.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyz.actionsheet.ActionSheet;
import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.helper.DisplayTreeHelper;

public class RegisterFragment extends Fragment {
    public static final String TAG = "RegisterFragment";

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments from it.
     */
    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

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

    /**
     * Returned by ButterKnife.bind in onCreateView; its unbind() nulls the bound view fields and
     * removes the click listeners.
     */
    Unbinder unbinder;
    /**
     * Obtained through ViewModelProviders.of(this), so the view model is scoped to this fragment.
     */
    MemberViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fetched before binding so setupViewModel can attach observers as soon as the views
        // exist.
        viewModel = ViewModelProviders.of(this).get(com.smart.carefor.presentation.ui.member.MemberViewModel.class);
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding has to come before setupViewModel and setupUi, because both touch bound views
        // such as checkPic and toolbar.
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        setupUi();
        return view;
    }

    public void setupViewModel() {
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // attached afresh on the next onCreateView.
        viewModel.getCaptcha().observe(getViewLifecycleOwner(), bitmap -> {
            checkPic.setImageBitmap(bitmap);
        });
        viewModel.getReg().observe(getViewLifecycleOwner(), success -> {
            // Only a true result navigates to login; false leaves the user on this form.
            if (success) {
                ((MemberActivity) getActivity()).go2Login();
            }
        });
    }

    /**
     * Becomes true only when the third sheet option is picked and is never reset, so the sheet
     * stops appearing for this fragment instance once accepted.
     */
    private boolean agree;

    /**
     * Shows an action sheet that cannot be dismissed by touching outside it; onOtherButtonClick
     * gets index 0 and 1 for the two web documents and 2 for acceptance.
     */
    public void showPrivacyProtocol() {

        ActionSheet.createBuilder(this.getActivity(), this.getFragmentManager())
                .setCancelButtonTitle("拒绝")
                .setOtherButtonTitles("隐私政策条款", "用户服务协议", "同意")
                .setCancelableOnTouchOutside(false)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        // Both URLs are resolved against the client API base on every click,
                        // whichever option was chosen.
                        String privacyPolicyURL = DisplayTreeHelper.getDisplayUrl("user_xieyi", DisplayTreeHelper.CLIENT_API_URL);
                        String privacyProtocolUrl = DisplayTreeHelper.getDisplayUrl("user_tiaokuan", DisplayTreeHelper.CLIENT_API_URL);
                        if (index == 0) {
                            WebActivity.getInstance(getActivity(), privacyPolicyURL);
                        }
                        if (index == 1) {
                            WebActivity.getInstance(getActivity(), privacyProtocolUrl);
                        }
                        if (index == 2) {
                            // Accepting does not register by itself; the user taps register again,
                            // which then passes the agree check.
                            agree = true;
                            AndroidKit.toast(getString(R.string.thank));
                        }

                    }
                }).show();
    }

    public void setupUi() {
        setupToolbar();
    }

    public void setupToolbar() {
        toolbar.setTitle("注册");

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh captcha on every resume replaces the image shown before the user left this
        // screen.
        viewModel.captcha();
    }

    @OnClick(R.id.login)
    public void doLogin() {
        ((MemberActivity) getActivity()).go2Login();
    }

    @OnClick(R.id.ref)
    public void doRef() {
        // The refresh button and the captcha image (doCheckPic) both request a new captcha the
        // same way.
        viewModel.captcha();
    }

    @OnClick(R.id.checkPic)
    public void doCheckPic() {
        viewModel.captcha();
    }

    @OnClick(R.id.getCheck)
    public void doGetSMS() {
        String phoneNo = phone.getText().toString();
        String picNo = pic.getText().toString();

        // Returns silently when the phone or captcha field is empty: no message, no request and no
        // countdown.
        if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(picNo)) {
            return;
        }
        viewModel.sendSmsCode(phoneNo, picNo);
        // 45,000 ms total with 1,000 ms ticks; onTick gets the remaining milliseconds, so 30,000
        // left shows 30, and the button stays disabled until onFinish re-enables it and restores
        // its label.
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

    @OnClick(R.id.register)
    public void doRegister() {

        // Without prior acceptance the protocol sheet is shown and registration stops here.
        if (!agree) {
            showPrivacyProtocol();
            return;
        }
        String phoneNo = phone.getText().toString();
        String checkNo = check.getText().toString();
        String pwd = newPwd.getText().toString();
        String pwdAga = newPwdAga.getText().toString();
        // Any empty field or two different password entries shows the need_str toast; "abc"
        // against "abd" fails, identical non-empty values pass, and both passwords are still
        // passed to the view model.
        if (TextUtils.isEmpty(phoneNo) ||
                TextUtils.isEmpty(checkNo) ||
                TextUtils.isEmpty(pwd) ||
                TextUtils.isEmpty(pwdAga) || !pwd.equals(pwdAga)
        ) {
            AndroidKit.toast(getString(R.string.need_str));
            return;
        }
        viewModel.register(phoneNo, checkNo, pwd, pwdAga);
    }

}
