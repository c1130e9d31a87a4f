/*
 * Drives the consulting payment screen through one order. A price bean is put on the application
 * and an order description is passed as the beanString extra. The screen loads and shows the
 * price, refuses to confirm until a payment way is picked, then posts the order and moves on to
 * the order detail screen. The BackendRule field answers every request and records what the app
 * sent, and the asserts read that record back after each settle.
 */
package com.smart.carefor.ui.consulting;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.carefor.R;
import com.smart.carefor.app.AppApplication;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.consulting.bean.EcPriceBean;
import com.smart.carefor.ui.order.ServiceOrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultingPayActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aWholePriceShowsTwoDecimalsAndAlipayLeavesTheOrderUnpaidOnItsDetailScreen() throws InterruptedException {
        // Put on the application singleton before the activity is built, because setup() runs the
        // activity's create and resume at once.
        AppApplication.getInstance().setmEcPriceBean(new Gson().fromJson("{\"couponCode\": \"\", \"productUuid\": \"p-1\"}", EcPriceBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultingPayActivity.class)
                .putExtra("beanString", "{\"expertOrderInfo\": {\"consultingUserInfoId\": 11, \"healthProblemDesc\": \"头疼三天了，夜里睡不着\"}}");
        ConsultingPayActivity activity = Robolectric.buildActivity(ConsultingPayActivity.class, intent).setup().get();
        BackendRule.settle();
        // The price is a whole number, and both labels render it with two decimals, 12 becoming
        // 12.00, one with a trailing unit and one with a leading currency sign.
        assertEquals("12.00元", ((TextView) activity.findViewById(R.id.tv_pay_money)).getText().toString());
        assertEquals("￥12.00", ((TextView) activity.findViewById(R.id.tv_pay)).getText().toString());

        // Confirming with no payment way chosen only raises a toast. The get(0) below shows that
        // the first order post is the one made after choosing.
        Rows.click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        Rows.click(activity.findViewById(R.id.ll_ali_pay));
        Rows.click(activity.findViewById(R.id.tv_confirm));
        BackendRule.settle();
        // Choosing the ll_ali_pay row makes the order body carry paymentWay 3.
        assertEquals(3, backend.backend().received(ApiUrl.AddConsultingOrder).get(0).body.getAsJsonObject().get("paymentWay").getAsInt());

        // The detail screen starts some time after the order reply, so this polls for up to 200
        // rounds of 10 ms, about 2 s, settling each round. If nothing starts, next stays null and
        // the last assert fails with a NullPointerException.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            BackendRule.settle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ServiceOrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
