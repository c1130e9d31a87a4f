/*
 * Seeds the GetRefundOrderDetail reply with one refund state at a time and opens
 * RefundDetailActivity for refund R1, checking each state's text and which buttons show. open()
 * joins common fields with each state's own JSON, so a case lists only the fields that decide its
 * state.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

/** The refund states and what each shows and allows. */
@RunWith(RobolectricTestRunner.class)
public class RefundDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    /**
     * Covers status 1 before and after its expected time, 3 and 4; for status 1 the expected time
     * decides refunding or failed, so dates far in the future and past keep the result independent
     * of today's date.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void eachRefundStateShowsItsTextAndItsButtons() throws Exception {
        // Awaited, still in time: refunding, and the application can be cancelled.
        RefundDetailActivity a = open("{\"refundStatus\":1,\"type\":1,\"expectWaitRefundTime\":\"2099-01-01 00:00:00\","
                + "\"orderGoods\":[{\"goods\":{}},{\"goods\":{}}],\"refundRecords\":[{\"title\":\"提交申请\"},{\"title\":\"审核中\"}]}");
        assertEquals("退款中", text(a, R.id.tv_order_state));
        // Cancelling asks for confirmation first, and only confirm plus settle produce the single
        // CancelOrderApply request.
        Rows.tapOnScreen(a.findViewById(R.id.tv_cancel_apply));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();
        assertEquals(1, backend.backend().received(ApiUrl.CancelOrderApply).size());

        // Awaited past its time: failed, nothing to cancel any more; reapply for other than type 1.
        a = open("{\"refundStatus\":1,\"type\":2,\"expectWaitRefundTime\":\"2000-01-01 00:00:00\"}");
        assertEquals("取消并退款失败", text(a, R.id.tv_order_state));
        assertEquals("重新申请退款", text(a, R.id.tv_order_sub_state_2));
        assertEquals(View.GONE, a.findViewById(R.id.tv_cancel_apply).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_service_order_reapply).getVisibility());

        a = open("{\"refundStatus\":3,\"type\":1,\"refundTime\":\"2021-05-20\"}");
        // The success text is followed by the refundTime value after one space.
        assertEquals("取消并退款成功 2021-05-20", text(a, R.id.tv_order_state));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_see_money).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_cancel_apply).getVisibility());

        a = open("{\"refundStatus\":4,\"type\":1}");
        assertEquals("取消并退款失败", text(a, R.id.tv_order_state));
        // Status 4 with type 1 shows no reapply button, unlike the past-due status 1 case with
        // type 2 above.
        assertEquals(View.GONE, a.findViewById(R.id.tv_service_order_reapply).getVisibility());
    }

    /**
     * Seeds the detail reply, opens the activity for R1 and settles so the reply is shown before
     * the caller reads it.
     */
    private RefundDetailActivity open(String refund) throws Exception {
        // The state's own fields come last and win over these.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetRefundOrderDetail, "{\"refundSn\":\"R1\",\"orderSn\":\"S31\",\"refundValue\":45,"
                + "\"orderGoods\":[],\"refundRecords\":[],\"order\":{\"totalPriceValue\":45}," + refund.substring(1));
        // The "id" extra R1 matches the seeded refundSn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class).putExtra("id", "R1");
        RefundDetailActivity activity = Robolectric.buildActivity(RefundDetailActivity.class, intent).setup().get();
        BackendRule.settle();
        return activity;
    }

    private static String text(RefundDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
