/*
 * Checks that the pay-success screen's look-at-orders control can still be tapped when the
 * recommendation list under it is long, and that the tap starts OrderListActivity. Twelve
 * recommended goods are seeded before the activity is built, so its first request for
 * recommendations gets them.
 */
package com.smart.carefor.ui.shop;

import com.smart.carefor.ui.Rows;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.order.OrderListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theOrdersStayATapAwayUnderALongRecommendation() throws Exception {
        // Builds a JSON array of twelve goods with ids 0 to 11, with a comma before every item but
        // the first, e.g. [{"id":0,...},{"id":1,...}].
        StringBuilder goods = new StringBuilder("[");
        for (int i = 0; i < 12; i++) {
            goods.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"茶\",\"goods\":{\"salePriceValue\":9}}");
        }
        // This must run before setup: the backend keeps the posted list for the next read of the
        // recommend path, which the activity makes as it opens.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetRecommendListV3, goods.append("]").toString());
        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        BackendRule.settle();

        Rows.tapOnScreen(activity.findViewById(R.id.tv_look_orde));
        assertEquals(OrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
