/*
 * Checks OrderDetailActivity, which takes an order sn in the id extra, asks GetOrderDetail for it,
 * and shows actions that depend on orderStatus. The first test uses order S33 as shop.json gives
 * it. The others go through open, which seeds a fixed S33 order with one goods and appends a state
 * such as an orderStatus. Tests then tap views with Rows or find buttons by their text with
 * Screen.find, and check the requests sent and the activity or dialog that follows.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.Screen;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aFinishedOrderShowsItsGoodsAndEvaluateOpensTheReview() throws Exception {
        // As the order list opens it: the order sn in the "id" extra.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "S33");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        BackendRule.settle();

        // The id extra is sent as the orderSn parameter.
        assertEquals("S33", backend.backend().received(ApiUrl.GetOrderDetail).get(0).param("orderSn"));
        assertEquals("交易成功", ((TextView) activity.findViewById(R.id.tv_toolbar_tittle)).getText().toString());
        assertEquals("S33", ((TextView) activity.findViewById(R.id.tv_order_id)).getText().toString());
        // Two goods rows are attached; getChildCount counts only laid-out rows, so the screen size
        // set in Config matters.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_goods)).getChildCount());
        // The extra order info, including the creation time, stays folded until ll_all_info is
        // tapped.
        assertFalse(activity.findViewById(R.id.tv_create_time).isShown());
        Rows.tapOnScreen(activity.findViewById(R.id.ll_all_info));
        assertTrue(activity.findViewById(R.id.tv_create_time).isShown());
        Rows.tapOnScreen(activity.findViewById(R.id.tv_copy_order_id));
        // The copy button puts the order sn on the clipboard as the first item of the primary
        // clip.
        assertEquals("S33", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_evaluate));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), review.getComponent().getClassName());
        // Opening the review leaves the evaluate button visible on the detail page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_evaluate).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void anUnpaidOrderBoughtWithFamilyOrdersIsPaidThroughTheLinkedOrders() throws Exception {
        // With orderStatus 1 and isPsn true, the pay button first asks GetAssociationOrderV3 with
        // type 1 and shows a dialog; that dialog's confirm leads to the payment choice.
        OrderDetailActivity activity = open("{\"orderStatus\":1,\"isPsn\":true}");
        Rows.tapOnScreen(activity.findViewById(R.id.tv_pay));
        BackendRule.settle();
        assertEquals("1", backend.backend().received(ApiUrl.GetAssociationOrderV3).get(0).param("type"));
        Rows.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // The payment choice follows.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ali_pay).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aShippedOrderIsConfirmedByItsWordedButtonAndItsGoodsOfferNoCartButton() throws Exception {
        OrderDetailActivity activity = open("{\"orderStatus\":3}");
        View root = activity.getWindow().getDecorView();
        // Screen.find gives null when no view has that text, so no add-to-cart button is shown for
        // a shipped order.
        assertNull(Screen.find(root, "加入购物车"));
        Rows.tapOnScreen(Screen.find(root, "确认收货"));
        BackendRule.settle();
        // Confirming sends the order sn in the JSON body of ConfirmOrder.
        assertEquals("S33", backend.backend().received(ApiUrl.ConfirmOrder).get(0).body.getAsJsonObject().get("orderSn").getAsString());
    }

    /** The order S33 of the data file in the given state; its own fields come last and win. */
    private OrderDetailActivity open(String state) throws Exception {
        // substring(1) drops the state's opening brace, so {"orderStatus":3} becomes a field plus
        // the closing brace that ends the seeded object; the state must therefore be a single JSON
        // object.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetOrderDetail, "{\"id\":33,\"orderSn\":\"S33\",\"type\":1,\"consignee\":\"林\",\"mobilePhone\":\"13800000000\","
                + "\"province\":\"浙江省\",\"address\":\"文一路1号\",\"payPriceValue\":40,\"totalPriceValue\":40,"
                + "\"orderGoods\":[{\"id\":331,\"quantity\":1,\"goods\":{\"name\":\"500g\",\"productName\":\"红枣\",\"salePriceValue\":30}}]," + state.substring(1));
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "S33");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        BackendRule.settle();
        return activity;
    }
}
