/*
 * Shows a phone-and-password login screen with a WeChat login option, and both are blocked until
 * the user taps "同意" in a privacy action sheet. A password login goes through
 * MemberViewModel.login. A successful result lands in loginId, whose observer calls me(), and a
 * userEntity carrying a user then triggers App.huanxinLogin and opens HomeActivity. WeChat login
 * fetches platform info through the Umeng share API and sends openid and accessToken to
 * HttpUtils.appWXLogin. It then either hands off to MemberActivity.goBind or calls me() with a
 * callback that goes home. Navigation casts the host to MemberActivity, so the fragment only works
 * inside that activity.
 */
package com.smart.carefor.presentation.ui.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.smart.carefor.presentation.App;
import com.smart.carefor.presentation.ui.guide.GuideViewModel;
import com.smart.carefor.presentation.ui.home.HomeActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.AndroidKit;
import com.smart.carefor.presentation.utilities.ProgressHudHelper;
import com.smart.domain.HttpUtils;
import com.smart.domain.entity.Entity;
import com.smart.domain.helper.DisplayTreeHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {

    public static final String TAG = "LoginFragment";


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.hello)
    TextView hello;

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.register)
    TextView register;

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pwd)
    EditText pwd;

    @BindView(R.id.login)
    Button login;

    @BindView(R.id.del)
    ImageButton del;
    @BindView(R.id.forgot)
    TextView forgot;

    @BindView(R.id.showPwd)
    ImageButton showPwd;

    @BindView(R.id.main)
    ConstraintLayout main;


    /**
     * False at start, so the password is masked; each tap on showPwd flips it.
     */
    boolean isWhowPwd;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and assigned in onCreateView
     * before any observer or click handler uses it.
     */
    MemberViewModel viewModel;
    /**
     * Holds the binding returned by ButterKnife.bind; calling unbind on it nulls the view fields
     * and detaches the click listeners.
     */
    Unbinder unbinder;

    public LoginFragment() {
    }

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Consent lives only in this fragment instance and starts false, so a new instance asks again.
     * Only index 2 of the sheet sets it, and nothing here sets it back to false.
     */
    private boolean agree = false;
    /**
     * The sheet cannot be dismissed by touching outside it. The cancel button leaves agree
     * unchanged, and onDismiss does nothing, so the sheet reappears on the next login attempt.
     */
    public void showPrivacyProtocol() {

        ActionSheet.createBuilder(getActivity(), getFragmentManager())
                .setCancelButtonTitle("拒绝")
                .setOtherButtonTitles("隐私政策条款", "用户服务协议", "同意" )
                .setCancelableOnTouchOutside(false)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Both URLs are looked up on every button click, before the index is
                        // checked, even when no page is opened.
                        String xieyiUrl = DisplayTreeHelper.getDisplayUrl("user_xieyi", DisplayTreeHelper.CLIENT_API_URL);
                        String tiaokuanUrl = DisplayTreeHelper.getDisplayUrl("user_tiaokuan", DisplayTreeHelper.CLIENT_API_URL);
                        // Indexes follow the order passed to setOtherButtonTitles; the cancel
                        // button does not reach this method.
                        if (index == 0) {
                            WebActivity.getInstance(getActivity(), xieyiUrl);
                        }

                        if (index == 1) {
                            WebActivity.getInstance(getActivity(), tiaokuanUrl);
                        }

                        if (index == 2) {
                            agree = true;
                            AndroidKit.toast(getString(R.string.thank));
                        }


                    } }).show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Obtained before inflation so setupViewModel can attach observers to it.
        viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Must run before setupUi, because setupToolbar dereferences the bound toolbar field.
        unbinder = ButterKnife.bind(this, view);
        setupViewModel();
        // The privacy sheet is shown every time the view is created, even if agree is already
        // true.
        setupUi();
        return view;
    }


    public void setupViewModel() {
        // Observers use the view lifecycle, so they stop delivering once the view is destroyed and
        // are attached again on the next onCreateView.
        viewModel.getUserEntity().observe(getViewLifecycleOwner(), userEntity -> {
            // Navigates only when both the entity and its user are non-null; otherwise the screen
            // stays as it is.
            if (userEntity != null && userEntity.getUser() != null) {
                App.getInstance().huanxinLogin();
                HomeActivity.getInstance(getActivity(), "");
            }
        });


        // The userId value is ignored; any value posted to loginId triggers me().
        viewModel.getLoginId().observe(getViewLifecycleOwner(), userId -> {
            viewModel.me();
        });


    }


    public void setupUi() {
        setupToolbar();
        showPrivacyProtocol();
    }

    public void setupToolbar() {
        toolbar.setTitle("登录");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }


    @OnClick(R.id.forgot)
    public void doForgot() {
        ((MemberActivity) getActivity()).go2Forgot();
    }


    @OnClick(R.id.wechatLogin)
    public void wechatLogin() {
        // Same consent gate as doLogin: without agreement the sheet is shown again and no WeChat
        // request starts.
        if (!agree) {
            showPrivacyProtocol();
            return;
        }

        // Only onComplete continues the login; onStart, onError and onCancel only log.
        App.getInstance().getUmShareAPI().getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i("LOGIN", "ONSTART");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String,String> data) {


                Log.i("LOGIN", data.toString());


                // A missing key gives null, which is passed on to appWXLogin unchanged.
                String openid = data.get("openid");
                String accessToken = data.get("accessToken");

                // The HUD is dismissed in both onResponse and onFailure, so it never outlives the
                // request.
                ProgressHudHelper.me().showHud(getActivity());
                HttpUtils.appWXLogin(openid, accessToken, new Callback<Entity>() {
                    @Override
                    public void onResponse(Call<Entity> call, Response<Entity> response) {
                        ProgressHudHelper.me().dismissHud();
                        // An empty body ends the flow silently, with no message to the user.
                        if (response.body() == null) {
                            return;
                        }
                        // A code of -211 routes to phone binding with this openid and stores
                        // needBindPhone as true. Any other code, including an error code, goes on
                        // to me().
                        if (response.body().getCode() == -211) {
                            ((MemberActivity) getActivity()).goBind(openid);
                            AndroidKit.setPreference("needBindPhone", true);
                        } else {
                            // Navigates from the callback instead of through the userEntity
                            // observer, repeating the same huanxinLogin-then-home sequence.
                            viewModel.me(new GuideViewModel.MeCallback() {
                                @Override
                                public void onSuccess() {
                                    App.getInstance().huanxinLogin();
                                    HomeActivity.getInstance(getActivity(), "");
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(Call<Entity> call, Throwable t) {
                        ProgressHudHelper.me().dismissHud();
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.i("LOGIN", "ONERROR");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.i("LOGIN", "onCancel");
            }
        });

    }


    @OnClick(R.id.login)
    public void doLogin() {

        if (!agree) {
            showPrivacyProtocol();
            return;
        }

        // Checked only after consent. When not authorized, the host's go2VerifyPermissions runs
        // and no login request is made.
        boolean isAuthorized  = ((MemberActivity) getActivity()).isAuthorized();
        if (isAuthorized) {
            String phoneStr = phone.getText().toString();
            String pwdStr = pwd.getText().toString();
            // TextUtils.isEmpty is true only for null or zero length, so a phone of "  " passes
            // and is sent to the server.
            if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(pwdStr)) {
                AndroidKit.toast(getString(R.string.need_str));
            } else {
                // The result arrives asynchronously through the loginId observer set up in
                // setupViewModel.
                viewModel.login(phoneStr, pwdStr);
            }
        } else {
            ((MemberActivity) getActivity()).go2VerifyPermissions();
        }

    }

    @OnClick(R.id.register)
    public void doRegister() {
        ((MemberActivity) getActivity()).go2Register();
    }

    @OnClick(R.id.del)
    public void doDel() {
        // Clears only the phone field; the password is kept.
        phone.setText("");
    }

    @OnClick(R.id.showPwd)
    public void doShowPwd() {
        // The first tap turns false into true and switches to HideReturnsTransformationMethod,
        // showing plain text. The second tap restores PasswordTransformationMethod.
        isWhowPwd = !isWhowPwd;
        showPwd.setImageResource(R.mipmap.icon_eyes_closed);
        pwd.setTransformationMethod(isWhowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }
}
