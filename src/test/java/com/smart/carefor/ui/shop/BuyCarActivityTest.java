/*
 * Opens BuyCarActivity against shop.json and checks that only ticked rows count toward the totals
 * and that settlement opens PlaceOrderActivity. It also checks that plus sends the next quantity
 * through UpdateBuyCarGoods and the totals follow the reload, and that clearing invalid goods
 * sends DelBuyCarAll once.
 */
package com.smart.carefor.ui.shop;

import com.smart.carefor.ui.Rows;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.order.PlaceOrderActivity;
import com.smart.carefor.widget.PriceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyCarActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void cartShowsTheTickedSumAndSettlesAndPlusSendsTheNewQuantity() {
        BuyCarActivity activity = Robolectric.buildActivity(BuyCarActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView goods = activity.findViewById(R.id.rv_goods_list);
        // Two cart rows are listed, though only one is ticked, as the count of 1 in the settlement
        // text shows.
        assertEquals(2, goods.getAdapter().getItemCount());
        // Only the ticked row counts, at its member price: 2 x 25, saving 2 x (30 - 25).
        assertEquals("¥50", ((PriceView) activity.findViewById(R.id.tv_price_all)).getText().toString());
        // The saving is shown without a currency sign: 2 x (30 - 25) = 10.
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_discount_price_all)).getText().toString());
        assertEquals("结算(1)", ((TextView) activity.findViewById(R.id.tv_settlement)).getText().toString());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_settlement));
        assertEquals(PlaceOrderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The plus button on row 0, whose quantity is 2, so the request must carry 3.
        Rows.tapOnScreen(goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_jia));
        BackendRule.settle();
        StandInBackend.Received sent = backend.backend().received(ApiUrl.UpdateBuyCarGoods).get(0);
        assertEquals(3, sent.body.getAsJsonObject().get("quantity").getAsInt());
        assertEquals("g-11", sent.body.getAsJsonObject().get("goodsUuid").getAsString());
        assertEquals("¥75", ((PriceView) activity.findViewById(R.id.tv_price_all)).getText().toString()); // the reload's 3 x 25

        // Clearing invalid goods sends one DelBuyCarAll with no confirm dialog, since settle
        // follows the tap directly.
        Rows.tapOnScreen(activity.findViewById(R.id.tv_invalid_goods_del));
        BackendRule.settle();
        assertEquals(1, backend.backend().received(ApiUrl.DelBuyCarAll).size());
    }
}
