/*
 * Follows jump code 20 into the constitution products screen and checks the greeting, the advice
 * text and the first product row, all from health.json. It then taps that row and checks that it
 * starts the shop page with the product's url. The intent the jump starts is read from the host
 * and used to build the screen, so the code-to-screen mapping is tested as well.
 */
package com.smart.carefor.ui.healthy;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.healthy.self_inspection.PhysicalConditioningProductsActivity;
import com.smart.carefor.ui.shop.yz.YouzanActivity;
import com.smart.carefor.utils.JumpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhysicalConditioningProductsActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void aJumpOpensTheConstitutionProductsAndARowOpensItsShopPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpUtils.JumpUtils(host, "2", "20");
        Intent open = shadowOf(host).getNextStartedActivity();
        PhysicalConditioningProductsActivity activity = Robolectric.buildActivity(PhysicalConditioningProductsActivity.class, open).setup().get();
        // Settling runs the screen's requests, so the nickname and advice fields are filled before
        // they are read.
        BackendRule.settle();
        assertEquals("Hi! 小林", ((TextView) activity.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("气虚质宜益气健脾", ((TextView) activity.findViewById(R.id.tv_illustrate)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv);
        // Rows.tap returns the tapped row's view, so its title can be read here while the started
        // intent is checked next.
        assertEquals("黄芪茶", ((TextView) Rows.tap(list, 0).findViewById(R.id.tv_tittle)).getText().toString());
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouzanActivity.class.getName(), shop.getComponent().getClassName());
        // The extra is looked up with YouzanActivity's own key, so the shop page receives the url
        // under the name it reads.
        assertEquals("https://shop.example/goods/51", shop.getStringExtra(YouzanActivity.INTENT_KEY_URL));
    }
}
