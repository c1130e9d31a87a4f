/*
 * Checks how JumpUtils.JumpUtils routes a type and a target from the given activity: type 1 opens
 * a web page, type 2 picks a screen by number, and some combinations start nothing. A second test
 * turns the stored login flag off and on to show which jumps send a logged-out user to
 * LoginActivity. Each jump is followed by next(), so a null means the jump started nothing.
 */
package com.smart.carefor.utils;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.family.FamilyHomePageActivity;
import com.smart.carefor.ui.login.LoginActivity;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.ui.main.fragment.YzShopFragment;
import com.smart.carefor.ui.me.CouponListActivity;
import com.smart.carefor.ui.webview.WebViewNotTittleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JumpUtilsTest {

    private AppCompatActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // A bare AppCompatActivity is enough to start from; its shadow records every activity
        // started from it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call sees only the jumps made
     * after the last one was read.
     */
    private Intent next() {
        return shadow.getNextStartedActivity();
    }

    @Test
    public void typesAndScreenNumbersOpenTheirScreens() {
        JumpUtils.JumpUtils(activity, "1", "https://h5-app.example/#/a?ofrom=client");
        Intent web = next();
        assertEquals(WebViewNotTittleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5-app.example/#/a?ofrom=client", web.getStringExtra("url"));

        JumpUtils.JumpUtils(activity, "2", "3");
        assertEquals(CouponListActivity.class.getName(), next().getComponent().getClassName());

        // The longer overload passes extra values; the member screen gets the fourth and fifth as
        // uuid and id, here u-1 and m-2.
        JumpUtils.JumpUtils(activity, "2", "8", "", "u-1", "m-2", "h-3", "妈妈");
        Intent member = next();
        assertEquals(FamilyHomePageActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("m-2", member.getStringExtra("id"));
        assertEquals("u-1", member.getStringExtra("uuid"));

        // Screen 32 opens MainActivity with YzShopFragment passed as a Serializable class extra.
        JumpUtils.JumpUtils(activity, "2", "32");
        Intent shop = next();
        assertEquals(MainActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(YzShopFragment.class, shop.getSerializableExtra("fragmentClass"));

        // Neither type 3 nor screen 44 starts anything; a single null after both calls shows that
        // neither did.
        JumpUtils.JumpUtils(activity, "3", "anything");
        JumpUtils.JumpUtils(activity, "2", "44");
        assertNull(next());
    }

    @Test
    public void whatNeedsAnAccountAsksForLoginWhenLoggedOut() {
        SPUtils.put(SPCode.IsLogin, false);
        // Type 99 needs an account: with IsLogin false it opens LoginActivity instead.
        JumpUtils.JumpUtils(activity, "99", "x");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // A web jump with an empty target also goes to login while logged out.
        JumpUtils.JumpUtils(activity, "1", "");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        SPUtils.put(SPCode.IsLogin, true);
        // Once logged in, screen 2 with an empty extra starts nothing.
        JumpUtils.JumpUtils(activity, "2", "2", "");
        assertNull(next());
    }
}
