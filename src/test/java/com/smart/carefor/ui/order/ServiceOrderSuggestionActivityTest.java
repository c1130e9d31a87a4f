/*
 * Opens ServiceOrderSuggestionActivity for order S9 and checks the doctor's sheet built from
 * GetServiceOrderSuggestion, the add-to-cart button and the cart icon, and the consent dialog
 * shown before sharing. The same path, GetServiceOrderSuggestionGoodsAddCart, answers both the
 * cart count and the add, so requests on it are counted and indexed with that in mind.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.shop.BuyCarActivity;
import com.smart.carefor.ui.shop.ShopTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceOrderSuggestionActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theDoctorsSheetShowsAndItsGoodsGoIntoTheCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderSuggestionActivity.class).putExtra("id", "S9");
        ServiceOrderSuggestionActivity activity = Robolectric.buildActivity(ServiceOrderSuggestionActivity.class, intent).setup().get();
        BackendRule.settle();

        // The "id" extra is sent as the orderSn param.
        assertEquals("S9", backend.backend().received(ApiUrl.GetServiceOrderSuggestion).get(0).param("orderSn"));
        assertEquals("林", ((TextView) activity.findViewById(R.id.tv_suggestion_name)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_suggestion_sex)).getText().toString());
        assertEquals("65岁", ((TextView) activity.findViewById(R.id.tv_suggestion_age)).getText().toString());
        assertEquals("清淡饮食", ((TextView) activity.findViewById(R.id.tv_jynr)).getText().toString());

        Rows.tapOnScreen(activity.findViewById(R.id.tv_gwc));
        BackendRule.settle();
        // Index 1 is the add, because index 0 on this path is the cart-count request made on open.
        assertEquals("S9", backend.backend().received(ApiUrl.GetServiceOrderSuggestionGoodsAddCart).get(1).body.getAsJsonObject().get("orderSn").getAsString());
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        // The add button is gone after a successful add, which is why the second test opens the
        // cart through iv_gwc.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_gwc).getVisibility());

        // Sharing asks for consent to the share service first.
        Rows.tapOnScreen(com.smart.carefor.Screen.find(activity.findViewById(R.id.toolbar), "分享"));
        // The dialog's message shows that sharing waits on consent instead of starting directly.
        assertEquals("同意使用分享功能,初始化分享友盟SDK，才能使用分享功能",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void onceTheGoodsAreInTheCartTheCartButtonOpensItWithoutAddingThemAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderSuggestionActivity.class).putExtra("id", "S9");
        ServiceOrderSuggestionActivity activity = Robolectric.buildActivity(ServiceOrderSuggestionActivity.class, intent).setup().get();
        BackendRule.settle();
        Rows.tapOnScreen(activity.findViewById(R.id.tv_gwc));
        BackendRule.settle();

        // iv_gwc is the cart icon, separate from the tv_gwc add button tapped above.
        Rows.tapOnScreen(activity.findViewById(R.id.iv_gwc));
        BackendRule.settle();
        // The cart count (a GET on the same path) and the one add.
        assertEquals(2, backend.backend().received(ApiUrl.GetServiceOrderSuggestionGoodsAddCart).size());
        assertEquals(BuyCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
