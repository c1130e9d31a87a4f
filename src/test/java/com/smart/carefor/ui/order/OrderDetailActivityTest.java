package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

        assertEquals("S33", backend.backend().received(ApiUrl.GetOrderDetail).get(0).param("orderSn"));
        assertEquals("交易成功", ((TextView) activity.findViewById(R.id.tv_toolbar_tittle)).getText().toString());
        assertEquals("S33", ((TextView) activity.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_goods)).getChildCount());
        assertFalse(activity.findViewById(R.id.tv_create_time).isShown());
        Rows.tapOnScreen(activity.findViewById(R.id.ll_all_info));
        assertTrue(activity.findViewById(R.id.tv_create_time).isShown());
        Rows.tapOnScreen(activity.findViewById(R.id.tv_copy_order_id));
        assertEquals("S33", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_evaluate));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_evaluate).getVisibility());
    }
}
