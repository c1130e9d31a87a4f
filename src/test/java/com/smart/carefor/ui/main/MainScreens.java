/*
 * Helpers for the main-screen tests. open builds MainActivity through Robolectric's full setup,
 * with or without an intent. openFamilyTab stores a signed-in user, opens the screen and taps
 * navigation row 1, settling the backend before and after the tap. newProcess nulls the static
 * field each tab fragment is held in, so no fragment outlives the test that created it.
 */
package com.smart.carefor.ui.main;

import com.smart.carefor.ui.main.fragment.FamilyFragment;
import com.smart.carefor.ui.main.fragment.HealthyFragment;
import com.smart.carefor.ui.main.fragment.InformationFragment;
import com.smart.carefor.ui.main.fragment.MeFragment;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.fragment.YzShopMainFragment;

/**
 * Opens the main screen; newProcess drops the tabs it keeps in static fields for the life of the
 * process (the test application calls it before each test, and closes the screens after it).
 */
public final class MainScreens {

    private MainScreens() {
    }

    /** Starts the main screen as Android would, with the intent given (or none). */
    public static org.robolectric.android.controller.ActivityController<MainActivity> open(android.content.Intent intent) {
        // A null intent uses the builder without an intent; setup runs create, start, resume and
        // makes the window visible.
        return (intent == null
                ? org.robolectric.Robolectric.buildActivity(MainActivity.class)
                : org.robolectric.Robolectric.buildActivity(MainActivity.class, intent)).setup();
    }

    /** Signed in as the user given (its JSON), the main screen open on the family tab. */
    public static MainActivity openFamilyTab(String userInfo) {
        com.smart.carefor.utils.SPUtils.put(com.smart.carefor.safe.SPCode.IsLogin, true);
        com.smart.carefor.utils.SPUtils.put(com.smart.carefor.safe.SPCode.UserInfo, userInfo);
        MainActivity main = open(null).get();
        backend.BackendRule.settle();
        // Settling before the tap lets the navigation list bind its rows; row 1 is the family tab.
        com.smart.carefor.ui.Rows.tapShown(main.findViewById(com.smart.carefor.R.id.rv_home_navigation), 1);
        backend.BackendRule.settle();
        return main;
    }

    public static void newProcess() {
        // Every tab fragment's field must be cleared here; one left out would carry its view and
        // state into the next test.
        InformationFragment.mInformationFragment = null;
        FamilyFragment.mFamilyFragment = null;
        HealthyFragment.mHealthyFragment = null;
        YzShopFragment.mYzShopFragment = null;
        YzShopMainFragment.mYouzanFragment = null;
        MeFragment.mMeFragment = null;
    }
}
