/*
 * The starting screen. After BaseActivity's App set-up it shows the container layout and puts a
 * new SplashFragment into it under SplashFragment.TAG.
 */
package com.smart.carefor.presentation.ui.guide;

import android.os.Bundle;

import com.smart.carefor.R;
import com.smart.carefor.presentation.ui.comm.BaseActivity;
import com.smart.carefor.presentation.utilities.ActivityUtils;

/**
 * The shell's start: hosts SplashFragment, which loads the display trees and leads on to sign-in,
 * the guide or the home screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the container layout, whereas the other hosts here use activity_main.
        setContentView(R.layout.container);
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), SplashFragment.newInstance(), R.id.container, SplashFragment.TAG);
    }
}
