/*
 * Checks the reward screen on a 360×720 dp screen. The first test confirms that exactly two use
 * buttons are shown, all inside the coupon list, and that tapping the second coupon's button
 * starts an activity with its url extra. The second test relies on the backend failing page 2 for
 * status-3 coupons and expects that page to be asked for again only after the retry tap.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MyBamaRewardActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void eachCouponOffersItsOwnUseButtonWhichOpensWhereTheCouponLeads() {
        SphygmomanometerActivityTest.signIn();
        MyBamaRewardActivity activity = Robolectric.buildActivity(MyBamaRewardActivity.class).setup().get();
        BackendRule.settle();
        RecyclerView coupons = activity.findViewById(R.id.rv_list_yhj);
        ArrayList<View> use = new ArrayList<>();
        ((View) coupons.getParent()).findViewsWithText(use, "去使用", View.FIND_VIEWS_WITH_TEXT);
        ArrayList<View> page = new ArrayList<>();
        coupons.getRootView().findViewsWithText(page, "去使用", View.FIND_VIEWS_WITH_TEXT);
        page.removeIf(v -> !v.isShown());
        assertEquals(2, use.size());
        assertEquals(use, page);          // none on the page outside the coupons

        // tapOnScreen hits the second coupon's tv_buy; the activity it starts must carry that
        // coupon's url.
        Rows.tapOnScreen(coupons.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_buy));
        BackendRule.settle();
        assertEquals("https://h5.example/coupon", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aCouponPageTheServerFailsIsAskedForAgainOnlyOnRetry() {
        SphygmomanometerActivityTest.signIn();
        MyBamaRewardActivity activity = Robolectric.buildActivity(MyBamaRewardActivity.class).setup().get();
        BackendRule.settle();                                     // 待使用: page 1, then page 2, which fails
        Rows.tapShown(activity.findViewById(R.id.rv_list_yhj), 2);   // 加载失败，点击重试
        BackendRule.settle();
        // Only status "3" requests are counted, so requests for other coupon lists cannot disturb
        // the page sequence 1, 2, 2.
        assertEquals(Arrays.asList("1", "2", "2"), backend.backend().received(ApiUrl.GetBamaCoupon).stream()
                .filter(r -> "3".equals(r.param("status"))).map(r -> r.param("page")).collect(Collectors.toList()));
    }
}
