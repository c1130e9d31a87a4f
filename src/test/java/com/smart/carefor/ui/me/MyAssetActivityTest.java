/*
 * Seeds replies for the user's stores, card count and a store's equipment, then opens
 * MyAssetActivity. It checks that the activity shows two stores and three cards and asks for
 * equipment with the first store's id. It also checks that tapping a card whose device type is
 * deviceCabin opens the cabin page.
 */
package com.smart.carefor.ui.me;

import android.content.Intent;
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

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAssetActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void theFirstStoreIsAskedForItsCardsAndACabinCardOpensTheCabin() throws Exception {
        // Two stores with ids 8 and 9; the store count shown below is the list's size, 2, and the
        // first id, 8, is the agentId asked for.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetUserAllStoreInfo, "[{\"id\":8,\"agentName\":\"西湖店\"},{\"id\":9,\"agentName\":\"滨江店\"}]");
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetUserAllVipCard, "3");
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetGeneralEquipmentStoreInfo, "[{\"deviceType\":\"deviceCabin\"}]");
        MyAssetActivity activity = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        BackendRule.settle();

        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_open_store_number)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_open_vip_card_number)).getText().toString());
        // The first one received is the seed above.
        assertEquals("8", backend.backend().received(ApiUrl.GetGeneralEquipmentStoreInfo).get(1).param("agentId"));

        ShopTestSupport.tap(activity.findViewById(R.id.rv_vip_card), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the simple class name is compared, with everything up to the last dot cut off by
        // the regex, so the check does not depend on the cabin activity's package.
        assertEquals("EcologicalCabinMainActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
