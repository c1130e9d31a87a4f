/*
 * Hosts the member screens (login, registration, forgotten password and phone binding) in
 * R.id.container, swapping them with ActivityUtils.replaceFragmentToActivity. The static launchers
 * start it with a "url" extra and finish the calling activity. onCreate goes fullscreen, opens
 * WebActivity for a non-empty url, and adds the login fragment only on a fresh start. The
 * fragments call the public go2 and goBind methods to move between screens.
 */
package com.smart.carefor.presentation.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.ui.web.WebActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

public class MemberActivity extends BaseActivity {

    /**
     * The caller is finished right after startActivity, so pressing back from here does not return
     * to it.
     */
    public static void newInstance(Activity activity, @NonNull String backUrl) {
        Intent intent = new Intent();

        intent.putExtra("url", backUrl);
        intent.setClass(activity, MemberActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void newInstance(Activity activity, @NonNull String backUrl, @Nullable String launchPage) {
        Intent intent = new Intent();
        intent.putExtra("url", backUrl);
        intent.putExtra("launchPage", launchPage);
        intent.setClass(activity, MemberActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, as the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // Open the passed page on top of the login screen
        String url = getIntent().getStringExtra("url");
        // isEmpty is true for a null extra, so launching without "url" opens nothing and leaves
        // only the login screen.
        if (!TextUtils.isEmpty(url)) {
            WebActivity.getInstance(this, url);
        }



        // After recreation the fragment manager restores the existing fragment, so adding the
        // login fragment again would place a duplicate over it.
        if (savedInstanceState == null) {
            go2Login();
        }
    }


    public void go2Login() {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), LoginFragment.newInstance(), R.id.container, LoginFragment.TAG);
    }


    public void go2Register() {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), RegisterFragment.newInstance(), R.id.container, "RegisterFragment");
    }


    public void go2Forgot(){
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), ForgotFragment.newInstance(), R.id.container, "ForgotFragment", true);
    }


    /**
     * The openid is set on the fragment before the transaction, so the binding screen has it when
     * it starts.
     */
    public void goBind(String openid) {
        BindPhoneFragment bindPhoneFragment =  BindPhoneFragment.newInstance();
        bindPhoneFragment.setOpenid(openid);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), bindPhoneFragment, R.id.container, "ForgotFragment", true);
    }


}
