package com.smart.carefor.ui.main;

import com.smart.carefor.ui.main.fragment.FamilyFragment;
import com.smart.carefor.ui.main.fragment.HealthyFragment;
import com.smart.carefor.ui.main.fragment.InformationFragment;
import com.smart.carefor.ui.main.fragment.MeFragment;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.fragment.YzShopMainFragment;

/** The tabs are kept in static fields for the life of the process; each test starts a new one. */
public final class MainScreens {

    private static final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> OPEN = new java.util.ArrayList<>();

    private MainScreens() {
    }

    /** Starts the main screen as Android would, with the intent given (or none). */
    public static org.robolectric.android.controller.ActivityController<MainActivity> open(android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<MainActivity> c = intent == null
                ? org.robolectric.Robolectric.buildActivity(MainActivity.class)
                : org.robolectric.Robolectric.buildActivity(MainActivity.class, intent);
        OPEN.add(c);
        return c.setup();
    }

    /** Closes every main screen a test opened, so none answers another test's events. */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<MainActivity> c : OPEN) {
            c.pause().stop();
            try {
                c.destroy();
            } catch (RuntimeException e) {
                // a tab that reads its views after they were unbound; the screen is gone either way
            }
        }
        OPEN.clear();
    }

    public static void newProcess() {
        InformationFragment.mInformationFragment = null;
        FamilyFragment.mFamilyFragment = null;
        HealthyFragment.mHealthyFragment = null;
        YzShopFragment.mYzShopFragment = null;
        YzShopMainFragment.mYouzanFragment = null;
        MeFragment.mMeFragment = null;
    }
}
