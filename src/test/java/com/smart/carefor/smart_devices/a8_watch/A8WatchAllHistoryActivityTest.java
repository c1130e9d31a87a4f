/*
 * Opens the watch's full history screen on a fixed 360 by 720 dp screen, so the tab strip is laid
 * out and can be tapped. It taps the third tab and checks that the pager follows and that the
 * title bar's right title turns into a date choice. BackendRule.settle lets the screen's backend
 * loads and the tap's effects finish before each check.
 */
package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.smart.carefor.R;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class A8WatchAllHistoryActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void theSportTabIsTappedInTheStripAndItsPageOffersADate() {
        A8WatchAllHistoryActivity activity = Robolectric.buildActivity(A8WatchAllHistoryActivity.class).setup().get();
        BackendRule.settle();

        Rows.tap(activity.findViewById(R.id.rv_home_tab), 2);
        BackendRule.settle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getCurrentItem());
        assertEquals("选择日期", activity.getTitleBar().getRightTitle().toString());
    }
}
