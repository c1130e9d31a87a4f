package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void unpaidTabPaysByAlipayWhichAnswersUnpaidAndTheListReloads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 1);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView list = page(activity, "1").getView().findViewById(R.id.rv_status_list);
        View unpaid = list.getLayoutManager().findViewByPosition(0);
        assertEquals("待支付", ((TextView) unpaid.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());

        int loads = backend.backend().received(ApiUrl.GetOrderList).size();
        ShopTestSupport.tap(list, 0, R.id.tv_pay);
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(R.id.ll_ali_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payType.findViewById(R.id.tv_confirm).performClick();
        BackendRule.settle();
        assertEquals("S31", backend.backend().received(ApiUrl.GetOrderPay).get(0).param("orderSn"));
        assertEquals("3", backend.backend().received(ApiUrl.GetOrderPay).get(0).param("paymentWay"));

        // The Alipay stand-in answers on its own thread; the list is asked again after it.
        for (int i = 0; i < 300 && backend.backend().received(ApiUrl.GetOrderList).size() == loads; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendRule.settle();
        assertEquals(true, backend.backend().received(ApiUrl.GetOrderList).size() > loads);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void allSixTabsFitAndATapTurnsThePage() {
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView tabs = activity.findViewById(R.id.rv_home_tab);
        assertTrue(tabs.getLayoutManager().findViewByPosition(5).getRight() <= tabs.getWidth());
        Rows.tapShown(tabs, 3);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_home_pager)).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void goodsAndServiceRowsShowOnlyTheirOwnButtonsAndAServiceOrderIsCancelled() {
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView list = page(activity, "0").getView().findViewById(R.id.rv_status_list);
        View goods = list.getLayoutManager().findViewByPosition(0);
        View service = list.getLayoutManager().findViewByPosition(1);
        assertFalse(goods.findViewById(R.id.tv_service_cancel).isShown());
        assertFalse(service.findViewById(R.id.tv_pay).isShown());
        Rows.tapOnScreen(service.findViewById(R.id.tv_service_cancel));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();
        assertEquals("S34", backend.backend().received(ApiUrl.CancelOrder).get(0).body.getAsJsonObject().get("orderSn").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aFinishedRefundIsDeletedByItsWordedButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("position", 5);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.smart.carefor.ui.order.fragment.RefundOrderListFragment) {
                list = f.getView().findViewById(R.id.rv_status_list);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the pending refund's countdown ticks
        TextView pending = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_info);
        assertTrue(pending.getText().toString(), pending.getText().toString().startsWith("审核中")); // its own type's words
        View refunded = list.getLayoutManager().findViewByPosition(1);
        Rows.tapOnScreen(com.smart.carefor.Screen.find(refunded, "删除订单"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        BackendRule.settle();
        assertEquals("72", backend.backend().received(ApiUrl.DelRefund).get(0).body.getAsJsonObject().get("id").getAsString());
    }

    private static Fragment page(OrderListActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("id"))) {
                return f;
            }
        }
        throw new AssertionError("no page " + status);
    }
}
