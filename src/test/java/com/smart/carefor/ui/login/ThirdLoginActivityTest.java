package com.smart.carefor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("backend/data.json");

    /**
     * Idling after setup runs work posted during creation before a test touches the page.
     */
    private ThirdLoginActivity open() {
        ThirdLoginActivity activity = Robolectric.buildActivity(ThirdLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void guestBrowsesMainAndItsLoginBarOpensLogin() {
        ThirdLoginActivity third = open();
        Rows.click(third.findViewById(R.id.tv_see));
        assertTrue((boolean) SPUtils.get(SPCode.IsSee, false));
        Intent next = shadowOf(third).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so the main screen can be destroyed when the test ends.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        BackendRule.settle();
        // Signed out, the main screen shows its login bar once the backend has settled.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login).getVisibility());
        Rows.click(main.findViewById(R.id.tv_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void weChatBeforeTheTickAsksForItAndThePageStays() {
        ThirdLoginActivity third = open();
        Rows.click(third.findViewById(R.id.iv_wechat));
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        View see = third.findViewById(R.id.tv_see);
        // The page counts as still open if its guest link is still found and shown.
        assertTrue("the page with its tick is gone", see != null && see.isShown());
    }

    @Test
    public void oneTapLoginSignsInWithTheSimNumber() {
        ThirdLoginActivity third = open();
        View root = third.getWindow().getDecorView();
        // Views are found by their text; the agreement must be ticked before one-tap login goes
        // ahead.
        Screen.find(root, "同意《用户协议》《隐私政策》").performClick();
        Screen.find(root, "本机号码一键登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BackendRule.settle();
        assertEquals("13800000000", backend.backend().received("/auth/ali/login").get(0).param("accessToken"));
        assertTrue(((String) SPUtils.get(SPCode.Token, "")).startsWith("token-13800000000"));
        assertEquals(MainActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }
}
