/*
 * Buys a plan on the VIP screen for store S1, on a 360×720 dp screen. It taps the second plan,
 * then cb_check, ll_ali_pay and ll_pay, and waits for the payment thread's toast. It expects the
 * order to carry the tapped plan and the store, the toast to report that payment did not succeed,
 * and the screen to stay open.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.smart_devices.sphygmomanometer.SphygmomanometerActivityTest;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class OpenGryromagnetVipActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void vipOrderPaidThroughAlipayStaysUnpaid() throws Exception {
        SphygmomanometerActivityTest.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenGryromagnetVipActivity.class)
                .putExtra("storeId", "S1").putExtra("storeName", "门店A");
        OpenGryromagnetVipActivity activity = Robolectric.buildActivity(OpenGryromagnetVipActivity.class, intent).setup().get();
        BackendRule.settle();
        RecyclerView plans = activity.findViewById(R.id.rv);
        // The second plan row must be on screen before it is tapped.
        assertTrue(plans.getChildAt(1).isShown() && plans.getChildAt(1).getGlobalVisibleRect(new Rect()));
        Rows.tap(plans, 1);

        // Each tap is settled before the next one, because taps only take effect once the looper
        // runs.
        for (int id : new int[]{R.id.cb_check, R.id.ll_ali_pay, R.id.ll_pay}) {
            activity.findViewById(id).performClick();
            BackendRule.settle();    // taps are debounced until the looper runs
        }
        // The loop waits up to 100 × 20 ms, about 2 s, and ends as soon as any toast text exists.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);        // the payment runs on its own thread
            BackendRule.settle();
        }

        JsonObject order = backend.backend().received(ApiUrl.PayXCVipPrice).get(0).body.getAsJsonObject();
        // Tapping row 1 must select the second plan, g2, and the storeId extra must go into the
        // order unchanged.
        assertEquals("g2", order.get("goodsUuid").getAsString());       // the second plan, as tapped
        assertEquals("S1", order.get("storeId").getAsString());
        assertEquals("支付未成功，请重新下单", ShadowToast.getTextOfLatestToast());
        // After the failed payment the screen must stay open, so the user can place the order
        // again.
        assertFalse(activity.isFinishing());
    }
}
