package com.smart.carefor.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.smart.carefor.R;
import com.smart.carefor.http.WebUrl;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.main.fragment.MeFragment;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.SPUtils;
import com.smart.carefor.widget.PointImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    @Test
    public void orderCountsShowAsBadgesAndAllOrdersOpenTheShopPage() {
        SPUtils.put(SPCode.IsLogin, true);
        SPUtils.put(SPCode.Token, "tok-me");
        SPUtils.put(SPCode.UserInfo, "{\"userUuid\":\"u-9\",\"nickName\":\"Lin\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fragmentClass", MeFragment.class);
        MainActivity activity = MainScreens.open(intent).get();
        BackendRule.settle();

        View me = MeFragment.newInstance().getView();
        assertEquals("2", ((PointImageView) me.findViewById(R.id.iv_dfk)).getBadgeText());
        assertEquals("3", ((PointImageView) me.findViewById(R.id.iv_shtk)).getBadgeText());
        // With no count for this order state, the badge has no text at all rather than "0".
        assertNull(((PointImageView) me.findViewById(R.id.iv_dfh)).getBadgeText());
        // Back to the tab from another one (the user's data and the counts load again): each count is drawn in its own
        // order row, and each unread dot in its own row, with room.
        Rows.tapShown(activity.findViewById(R.id.rv_home_navigation), 0);
        Rows.tapShown(activity.findViewById(R.id.rv_home_navigation), 4);
        BackendRule.settle();
        assertEquals("3", ((PointImageView) me.findViewById(R.id.iv_shtk)).getBadgeText()); // two loads at once, counted once
        // Each pair is a badge's id and the id of the row that must be its direct parent.
        int[][] shownIn = {{R.id.iv_dfk, R.id.ll_order_dfk}, {R.id.iv_shtk, R.id.ll_order_shtk},
                {R.id.view_coupon_red, R.id.ll_coupon}, {R.id.view_membership_red, R.id.ll_membership}};
        for (int[] pair : shownIn) {
            View badge = me.findViewById(pair[0]);
            assertEquals(pair[1], ((View) badge.getParent()).getId());
            assertTrue(badge.isShown() && badge.getHeight() > 0);
        }

        // Drains every intent started so far, so the next one read comes from the all-orders tap.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the start chain opened
        }
        me.findViewById(R.id.tv_order_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouzanActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(WebUrl.URL_YZ_ORDER_ALL, orders.getStringExtra("url"));
        assertEquals('h', WebUrl.URL_YZ_ORDER_ALL.charAt(0));
    }
}
