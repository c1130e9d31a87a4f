/*
 * Drives PlaceOrderActivity from both of its entry points, buy-now with goods extras and the cart
 * with none, against the shop.json backend. On open the screen asks for a draft order and fills in
 * addresses and price sums; the coupon row, payment way, family address and the buy-for-family
 * switch then change what is sent. Settlement posts AddOrderV3, whose body arrives off the main
 * thread, so awaitBody polls the backend record instead of settling. Taps are spaced with
 * main-looper idles, as the inline comments explain.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.shop.ShopTestSupport;
import com.smart.carefor.ui.shop.ChoiceCouponActivity;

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
public class PlaceOrderActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void buyNowBooksShowsTheSumsAndPlacesTheOrderForAlipay() throws Exception {
        // Type 1 with goodsUuid and quantity is the buy-now entry, and CreateBookOrderV3 must
        // receive both as params.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("type", 1).putExtra("goodsUuid", "g-11").putExtra("quantity", 2);
        PlaceOrderActivity activity = Robolectric.buildActivity(PlaceOrderActivity.class, intent).setup().get();
        BackendRule.settle();

        assertEquals("g-11", backend.backend().received(ApiUrl.CreateBookOrderV3).get(0).param("goodsUuid"));
        assertEquals("2", backend.backend().received(ApiUrl.CreateBookOrderV3).get(0).param("quantity"));
        // Name and phone come from the draft's address, joined by four spaces.
        assertEquals("林    13800000000", text(activity, R.id.tv_shr_name));
        // These sums come from the draft reply; the real-pay line shows the amount with one
        // decimal, as 45.0.
        assertEquals("- ￥5.0", text(activity, R.id.tv_coupon));
        assertEquals("-￥ 10", text(activity, R.id.tv_member_price));
        assertEquals("实际支付 ￥45.0", text(activity, R.id.tv_real_pay));
        // No family address: the buy-for-family switch is hidden with its row.
        assertFalse(activity.findViewById(R.id.switch_btn).isShown());

        // The coupon row opens the picker with the price before freight and the goods.
        Rows.tapOnScreen(activity.findViewById(R.id.ll_coupon));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoiceCouponActivity.class.getName(), picker.getComponent().getClassName());
        // The same amount goes to the picker as "45" with no decimals, unlike the "45.0" shown on
        // screen.
        assertEquals("45", picker.getStringExtra("price"));
        // productUuids is a JSON array string of product ids, distinct from the goods uuid g-11.
        assertEquals("[\"p-1\"]", picker.getStringExtra("productUuids"));

        // ButterKnife lets the next tap through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Rows.tapOnScreen(activity.findViewById(R.id.ll_ali_pay));
        shadowOf(Looper.getMainLooper()).idle();
        Rows.tapOnScreen(activity.findViewById(R.id.tv_settlement));
        // Lets ButterKnife take taps again before the order's reply can come back.
        shadowOf(Looper.getMainLooper()).idle();
        // Read with awaitBody because the order body reaches the backend off the main thread.
        JsonObject sent = awaitBody(ApiUrl.AddOrderV3);
        // paymentWay is a JSON number here, 3 for Alipay, while the order list's pay request sends
        // it as a string param.
        assertEquals(3, sent.get("paymentWay").getAsInt());
        assertEquals("5", sent.get("addressId").getAsString());
        // The picker never returned a result, so c-1 is the coupon the draft applied by itself.
        assertEquals("c-1", sent.get("couponCode").getAsString());
        assertEquals("g-11", sent.get("goodsUuid").getAsString());
    }

    /**
     * Opens as the cart does, picks family address 6 through an activity result, turns on the
     * buy-for-family switch, and expects an order with an empty addressId and the family id, after
     * which the unpaid tab of the order list opens.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aCartOrderBoughtOnlyForFamilyShipsToTheFamilyAddressAndStaysUnpaid() throws Exception {
        // As the cart opens it: no goods given.
        PlaceOrderActivity activity = Robolectric.buildActivity(PlaceOrderActivity.class).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(activity.findViewById(R.id.ll_family_address));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Hands RESULT_OK with id "6" back to the activity as if the address picker had returned
        // it, and settle then loads that address.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("id", "6"));
        BackendRule.settle();
        assertEquals("林父    13900000000", text(activity, R.id.tv_family_shr_name));

        shadowOf(Looper.getMainLooper()).idle();
        Rows.tapOnScreen(activity.findViewById(R.id.switch_btn));
        BackendRule.settle();
        // The own address goes with its row.
        assertFalse(activity.findViewById(R.id.tv_shr_name).isShown());
        Rows.tapOnScreen(activity.findViewById(R.id.ll_ali_pay));
        shadowOf(Looper.getMainLooper()).idle();
        Rows.tapOnScreen(activity.findViewById(R.id.tv_settlement));
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = awaitBody(ApiUrl.AddOrderV3);
        // The key must be present with an empty string: a missing key makes get() return null and
        // getAsString() throw.
        assertEquals("", sent.get("addressId").getAsString());
        assertEquals("6", sent.get("familyAddressId").getAsString());
        // The Alipay stand-in answers unpaid: the unpaid orders open.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            // Polls up to about 3 s with peek, which leaves the intent queued, then takes it with
            // getNextStartedActivity below.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so 1 proves position was set to
        // the unpaid tab.
        assertEquals(1, next.getIntExtra("position", 0));
    }

    private static String text(PlaceOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The body the backend got on path, once it has come. */
    private JsonObject awaitBody(String path) throws InterruptedException {
        // Polls at most 200 times at 10 ms, about 2 s, without idling the main looper; if nothing
        // arrives, get(0) throws IndexOutOfBoundsException.
        for (int i = 0; i < 200 && backend.backend().received(path).isEmpty(); i++) {
            Thread.sleep(10);
        }
        return backend.backend().received(path).get(0).body.getAsJsonObject();
    }
}
