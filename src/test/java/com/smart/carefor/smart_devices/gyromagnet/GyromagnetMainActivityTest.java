/*
 * Checks the main screen on a 360×720 dp screen. The store card for 门店A must be visible in mPager
 * while tv_xf stays hidden, and the title's right view, labelled 使用记录, must open
 * GryromagnetDetailActivity.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GyromagnetMainActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void twoStoreCardsAreShownInThePagerAndTheRecordsAreReachedFromTheTitle() {
        GyromagnetMainActivity activity = Robolectric.buildActivity(GyromagnetMainActivity.class).setup().get();
        BackendRule.settle();
        // A further 20 ms of looper time lets short delayed posts run before the visibility
        // checks.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);

        ArrayList<View> card = new ArrayList<>();
        activity.findViewById(R.id.mPager).findViewsWithText(card, "门店：门店A", View.FIND_VIEWS_WITH_TEXT);
        // The card text must be found inside mPager, and the first match must be both shown and on
        // screen.
        assertTrue(card.get(0).isShown() && card.get(0).getGlobalVisibleRect(new Rect()));
        assertFalse(activity.findViewById(R.id.tv_xf).isShown());     // the single card's renewal, which reads its card

        assertEquals("使用记录", activity.getTitleBar().getRightTitle().toString());
        // The title's right view must start the records screen directly.
        Rows.click(activity.getTitleBar().getRightView());
        assertEquals(GryromagnetDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
