/*
 * Covers three ways GuideActivity can start. On first launch it shows a privacy dialog, and
 * agreeing stores consent; the user then pages to the start button, which clears the first-run
 * flag and starts MainActivity. Refusing finishes the guide without storing consent. Once both
 * flags are stored, a later start skips the dialog and goes straight to MainActivity. The first
 * test also opens MainActivity from the captured intent to check its five navigation labels, its
 * starting page and a single version-check request.
 */
package com.smart.carefor.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.main.MainActivity;
import com.smart.carefor.utils.SPUtils;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("backend/data.json");

    @Test
    public void firstLaunchWithConsentShowsGuideThenMainTabs() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_yes).performClick();
        assertTrue((boolean) SPUtils.get(SPCode.KEY_AGREE_PRIVACY, false));
        // Agreeing alone starts nothing; the guide pages still have to be passed.
        assertNull(shadowOf(guide).getNextStartedActivity());

        // The start button is searched for on page 2, after the looper is idled so the page change
        // has taken effect.
        guide.vp.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.find(guide.vp, "立即体验").performClick();
        // The first-run flag reads back false, not its default of true, so the button stored it.
        assertFalse((boolean) SPUtils.get(SPCode.IsFirst, true));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The intent the guide started is replayed into a real MainActivity, so any extras it
        // carries reach the main screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        BackendRule.settle();
        RecyclerView nav = main.findViewById(R.id.rv_home_navigation);
        assertEquals(5, nav.getAdapter().getItemCount());
        String[] labels = {"资讯", "关爱家人", "健康服务", "调理商城", "我的"};
        for (int i = 0; i < labels.length; i++) {
            // getChildAt(i) indexes laid-out rows, so this loop assumes all five items are
            // attached in adapter order.
            TextView title = nav.getChildAt(i).findViewById(R.id.tv_home_navigation_title);
            assertEquals(labels[i], title.getText().toString());
        }
        // The main screen opens on the third pager page, index 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_home_pager)).getCurrentItem());
        // Exactly one version-check request is expected when the main screen starts.
        assertEquals(1, backend.backend().received("/api/version/app/record/get").size());
        controller.destroy();
    }

    @Test
    public void refusalClosesTheApp() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(guide.isFinishing());
        // The flag reads back as its default false, so refusing stored no true value.
        assertFalse((boolean) SPUtils.get(SPCode.KEY_AGREE_PRIVACY, false));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsWhatWasSeenAndAgreed() {
        // With consent and first-run both stored in advance, the guide finishes at once and starts
        // MainActivity without showing any dialog.
        SPUtils.put(SPCode.KEY_AGREE_PRIVACY, true);
        SPUtils.put(SPCode.IsFirst, false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(guide.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
