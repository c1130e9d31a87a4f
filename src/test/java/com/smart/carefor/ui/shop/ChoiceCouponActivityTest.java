/*
 * Opens the coupon chooser with the extras the order screen sends for goods, taps the second
 * listed coupon, confirms it, and checks that the coupon's id comes back in the activity's result.
 * The expected "c-2" is the id of the second coupon in the shop.json data the rule serves, so the
 * assertion holds only while that file lists it second.
 */
package com.smart.carefor.ui.shop;

import com.smart.carefor.ui.Rows;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChoiceCouponActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    /**
     * Fixes the screen at 360 by 720 dp, so layout, and with it which rows are shown, does not
     * depend on the default screen size.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theSecondCouponIsPickedAndConfirmedForTheOrder() {
        // As the order screen opens it for goods (type 2).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceCouponActivity.class)
                .putExtra("type", 2).putExtra("price", "45").putExtra("productUuids", "[\"p-1\"]");
        ChoiceCouponActivity activity = Robolectric.buildActivity(ChoiceCouponActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView coupons = activity.findViewById(R.id.recyclerview);
        // Index 1 is the second row, the one the assertion below expects to carry id c-2.
        Rows.tapShown(coupons, 1);
        Rows.tapOnScreen(activity.findViewById(R.id.tv_sub));
        // getResultIntent reads what the activity passed to setResult; tapping tv_sub is expected
        // to set it with the picked coupon's id.
        assertEquals("c-2", shadowOf(activity).getResultIntent().getStringExtra("id"));
    }
}
