/*
 * Opens the single-category list with a name and an id extra, and checks that the id is sent as
 * categoryId on the first product-list request. It then taps the second product and expects
 * YouzanActivity to start with that product's shop address. No screen qualifier is set here, so
 * ShopTestSupport.tap enlarges the list wherever the row is not fully on screen.
 */
package com.smart.carefor.ui.shop;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.shop.yz.YouzanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopSingleTypeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void aCategoryListsItsProductsAndAProductOpensInTheShop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSingleTypeActivity.class)
                .putExtra("name", "滋补").putExtra("id", "7");
        ShopSingleTypeActivity activity = Robolectric.buildActivity(ShopSingleTypeActivity.class, intent).setup().get();
        BackendRule.settle();

        assertEquals("7", backend.backend().received(ApiUrl.GetShopTypeListV3).get(0).param("categoryId"));
        RecyclerView list = activity.findViewById(R.id.rv_type_list);

        // childId 0 taps the row itself rather than a view inside it.
        ShopTestSupport.tap(list, 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouzanActivity.class.getName(), next.getComponent().getClassName());
        // The url extra is the address of the second product in shop.json's type-list data.
        assertEquals("https://shop.example/goods/22", next.getStringExtra("url"));
    }
}
