/*
 * Seeds GetServiceOrderDetail with one service order and opens ServiceOrderDetailActivity with the
 * extras the order list passes, then checks what a finished order (status 5) and a failed refund
 * (status 13) show. It also checks what their buttons open or send: the suggestion screen for the
 * first, a reapply request for the second.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.content.Intent;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.shop.ShopTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceOrderDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aFinishedConsultationShowsItsExpertAndState() throws Exception {
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetServiceOrderDetail,
                "{\"orderSn\":\"E1\",\"orderStatus\":5,\"expertName\":\"王医生\",\"payPriceValue\":50}");
        // As the order list opens it: the order sn in "id", "0" in "from".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDetailActivity.class)
                .putExtra("id", "E1").putExtra("from", "0");
        ServiceOrderDetailActivity activity = Robolectric.buildActivity(ServiceOrderDetailActivity.class, intent).setup().get();
        BackendRule.settle();

        // The first one received is the seed above.
        assertEquals("E1", backend.backend().received(ApiUrl.GetServiceOrderDetail).get(1).param("orderSn"));
        assertEquals("已完成", ((TextView) activity.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals("王医生", ((TextView) activity.findViewById(R.id.tv_expert_name)).getText().toString());
        // No refund: no link to a refund detail.
        assertFalse(activity.findViewById(R.id.tv_look_cancel_detail).isShown());
        Rows.tapOnScreen(activity.findViewById(R.id.tv_look));
        // getNextStartedActivity returns null when nothing was started, so a wrong button fails
        // here with NullPointerException.
        assertEquals(ServiceOrderSuggestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aFailedRefundCanBeAppliedForAgain() throws Exception {
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetServiceOrderDetail,
                "{\"orderSn\":\"E2\",\"orderStatus\":13,\"expertName\":\"王医生\",\"payPriceValue\":50}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDetailActivity.class)
                .putExtra("id", "E2").putExtra("from", "0");
        ServiceOrderDetailActivity activity = Robolectric.buildActivity(ServiceOrderDetailActivity.class, intent).setup().get();
        BackendRule.settle();

        TextView reapply = activity.findViewById(R.id.tv_order_sub_state_2);
        assertEquals("重新申请退款", reapply.getText().toString());
        Rows.tapOnScreen(reapply);
        BackendRule.settle();
        assertEquals("E2", backend.backend().received(ApiUrl.UploadReApplyRefundOrderReason).get(0).body.getAsJsonObject().get("orderSn").getAsString());
    }
}
