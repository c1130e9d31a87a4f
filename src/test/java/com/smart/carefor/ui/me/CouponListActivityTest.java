/*
 * Exercises CouponListActivity, whose pager holds CouponListFragment pages that each keep their
 * coupon state as the status argument. The tests find the fragment with status 3 by scanning the
 * fragment manager. They check that it asked GetCoupon with that status and shows the first
 * coupon, and that tapping tab 2 turns the pager. The last test stops the backend after the first
 * load to check that a failed refresh clears the spinner.
 */
package com.smart.carefor.ui.me;

import com.smart.carefor.ui.Rows;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.me.fragment.CouponListFragment;
import com.smart.carefor.ui.shop.ShopTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void theUnusedTabAsksForItsStateAndShowsTheCoupon() {
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        BackendRule.settle();

        // Only the request with status 3 is checked; requests for other states may also be in the
        // list.
        assertEquals(true, backend.asked(ApiUrl.GetCoupon, "status", "3"));
        Fragment unused = null;
        // The last fragment whose status argument is 3 is kept; if none has it, unused stays null
        // and the lookup below throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("status") == 3) {
                unused = f;
            }
        }
        RecyclerView list = unused.getView().findViewById(R.id.rv_status_list);
        TextView name = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_coupon_name);
        assertEquals("满50减5", name.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aTapOnTheExpiredTabTurnsThePage() {
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView tabs = activity.findViewById(R.id.rv_home_tab);
        // Needs the screen size set in Config so the tab row is laid out and its row 2 can be
        // tapped; the pager must then move to index 2.
        Rows.tapShown(tabs, 2);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getCurrentItem());
    }

    @Test
    public void aRefreshThatFailsEndsTheSpinner() {
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        BackendRule.settle();
        Fragment unused = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("status") == 3) {
                unused = f;
            }
        }
        SwipeRefreshLayout pull = unused.getView().findViewById(R.id.rl_status_refresh);

        // Stopped after the first load has settled, so only the refresh meets the dead backend.
        backend.backend().stop(); // the network is gone
        pull.setRefreshing(true); // as the pull gesture does before it calls the listener
        ((CouponListFragment) unused).onRefresh();
        BackendRule.settle();

        // The spinner switched on before onRefresh must be cleared on the failure path too, not
        // only after a successful reply.
        assertFalse(pull.isRefreshing());
    }
}
