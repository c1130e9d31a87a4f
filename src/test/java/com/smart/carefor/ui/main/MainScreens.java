package com.smart.carefor.ui.main;

import com.smart.carefor.ui.main.fragment.FamilyFragment;
import com.smart.carefor.ui.main.fragment.HealthyFragment;
import com.smart.carefor.ui.main.fragment.InformationFragment;
import com.smart.carefor.ui.main.fragment.MeFragment;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.main.fragment.YzShopMainFragment;

/** The tabs are kept in static fields for the life of the process; each test starts a new one. */
final class MainScreens {

    private MainScreens() {
    }

    static void newProcess() {
        InformationFragment.mInformationFragment = null;
        FamilyFragment.mFamilyFragment = null;
        HealthyFragment.mHealthyFragment = null;
        YzShopFragment.mYzShopFragment = null;
        YzShopMainFragment.mYouzanFragment = null;
        MeFragment.mMeFragment = null;
    }
}
