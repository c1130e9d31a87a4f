/*
 * Binds a phone number to the account identified by openid. The user enters the phone, a picture
 * captcha and an SMS code, and must accept the privacy terms before anything is sent. The screen
 * reuses the fragment_register layout with the two password fields hidden. MemberViewModel
 * supplies the captcha image and the SMS request, while the bind itself goes through
 * HttpUtils.bindPhone. setOpenid must be called before the bind button is pressed, because openid
 * is only set there and is passed to the request as is.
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

import com.baoyz.actionsheet.ActionSheet;
import com.smart.carefor.R;
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.guide.GuideViewModel;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.domain.HttpUtils;
import com.smart.domain.entity.Entity;
import com.smart.domain.helper.DisplayTreeHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhoneFragment extends Fragment {

    public static final String TAG = "BindPhoneFragment";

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

    /**
     * 是否同意协议
     */
    private boolean agree;

    private String openid;

    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model must exist before setupViewModel runs, and ButterKnife.bind must come
        // before setupUi, because the bound fields are null until then.
        viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViewModel();
        setupUi();
        return view;
    }

    public void setupViewModel() {
        viewModel.getCaptcha().observe(this, bitmap -> {
            checkPic.setImageBitmap(bitmap);
        });

        // When getReg() emits true, the host is cast to MemberActivity to switch to login, so
        // hosting this fragment in any other activity throws ClassCastException here.
        viewModel.getReg().observe(this, reg -> {
            if (reg) {
                MemberActivity activity = (MemberActivity)(getActivity());
                activity.go2Login();
            }
        });
    }

    /**
     * The sheet cannot be dismissed by touching outside it. Indexes count only the other buttons:
     * 0 and 1 each open a web page looked up by the display key shown, and 2 sets agree and thanks
     * the user. The cancel button leaves agree false, so the next bind tap shows the sheet again.
     */
    public void showPrivacyProtocol(){
        ActionSheet.createBuilder(getActivity(), getFragmentManager())
                .setCancelButtonTitle("拒绝").setOtherButtonTitles("隐私政策条款", "用户服务协议", "同意")
                .setCancelableOnTouchOutside(false).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                if(index==0){
                    String url = DisplayTreeHelper.getDisplayUrl("user_tiaokuan", DisplayTreeHelper.CLIENT_API_URL);
                    WebActivity.getInstance(getActivity(), url);
                }

                if(index==1){
                    String url = DisplayTreeHelper.getDisplayUrl("user_xieyi", DisplayTreeHelper.CLIENT_API_URL);
                    WebActivity.getInstance(getActivity(), url);
                }

                if(index==2){
                    agree = true;
                    AndroidKit.toast(getString(R.string.thank));
                }
            }
        }).show();
    }

    /**
     * The password fields are hidden because binding sends only the phone and the SMS code.
     */
    public void setupUi() {
        setupToolbar();
        newPwd.setVisibility(View.GONE);
        newPwdAga.setVisibility(View.GONE);
        register.setText("绑定");
    }

    /**
     * Requires the host to be an AppCompatActivity, since the toolbar is installed as its action
     * bar.
     */
    public void setupToolbar() {
        toolbar.setTitle("绑定");
        ((AppCompatActivity)(getActivity())).setSupportActionBar(toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new captcha is requested on every resume, so returning from a web page opened by the
        // privacy sheet shows a fresh image.
        viewModel.captcha();
    }

    @OnClick(R.id.login)
    public void doLogin() {
        MemberActivity activity = (MemberActivity)(getActivity());
        activity.go2Login();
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
     * Needs both the phone and the picture captcha; otherwise only a toast appears and no timer
     * starts.
     */
    @OnClick(R.id.getCheck)
    public void doGetSMS() {
        String p = phone.getText().toString();
        String v = pic.getText().toString();

        if (!TextUtils.isEmpty(p) && !TextUtils.isEmpty(v)) {
            viewModel.sendSmsCode(p, v);

            // Counts 45,000 ms in 1,000 ms steps and keeps the button disabled. The label shows
            // whole seconds by integer division, so a tick with 30,600 ms left reads 30. The timer
            // starts as soon as the request is made, whatever its outcome.
            new CountDownTimer(45 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    getCheck.setEnabled(false);
                    getCheck.setText("已发送(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    getCheck.setEnabled(true);
                    getCheck.setText("获取验证码");
                }
            }.start();
        } else {
            AndroidKit.toast("请输入必要信息");
        }
    }

    /**
     * Agreement is checked first: without it the privacy sheet appears and nothing is sent, even
     * when the fields are filled.
     */
    @OnClick(R.id.register)
    public void doBind() {
        if(!agree){
            showPrivacyProtocol();
            return;
        }

        String p = phone.getText().toString();
        String c = check.getText().toString();

        if (!TextUtils.isEmpty(p) && !TextUtils.isEmpty(c)) {

            HttpUtils.bindPhone(p, c, openid, new Callback<Entity>() {
                @Override
                public void onResponse(Call<Entity> call, Response<Entity> response) {
                    // A null body, as on an HTTP error, ends the call without a message. A body
                    // that reports failure shows its own message.
                    Entity e = response.body();
                    if(e!=null&&e.isSuccessful()){
                        // Binding alone does not open the home screen. viewModel.me must succeed
                        // first, and only then is huanxinLogin called, HomeActivity opened and
                        // needBindPhone stored as false.
                        viewModel.me(new GuideViewModel.MeCallback() {
                            @Override
                            public void onSuccess() {
                                App.getInstance().huanxinLogin();

                                HomeActivity.getInstance(getActivity(), "");
                                AndroidKit.setPreference("needBindPhone", false);
                            }
                        });
                    }else if(e!=null){
                        AndroidKit.toast(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {

                }
            });
        } else {
            AndroidKit.toast(getString(R.string.need_str));
        }
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
