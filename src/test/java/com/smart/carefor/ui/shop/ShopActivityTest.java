/*
 * Drives the shop screen from its static start call through its category rows. The screen opens on
 * the first child (id 11) of the first top category, lists that child's products, and reloads when
 * another child is tapped. The cart button opens BuyCarActivity. A top category without children,
 * once tapped, loads that category itself and hides the child row. Each tap that should load
 * products is followed by settle(), and the last request received on the type-list path shows
 * which categoryId was asked for.
 */
package com.smart.carefor.ui.shop;

import com.smart.carefor.ui.Rows;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.main.bean.ShopCategoryBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendRule;
import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theFirstChildCategoryLoadsAndTappingAnotherCategoryLoadsIt() {
        // Two top categories: 滋补 (id 1) with children 11 and 12, and 茶饮 (id 2) with none, parsed
        // into the bean type that start takes.
        List<ShopCategoryBean.ContentBean> categories = new Gson().fromJson(
                "[{\"id\":1,\"name\":\"滋补\",\"children\":[{\"id\":11,\"name\":\"红枣\"},{\"id\":12,\"name\":\"枸杞\"}]},"
                        + "{\"id\":2,\"name\":\"茶饮\"}]",
                new TypeToken<List<ShopCategoryBean.ContentBean>>() {
                }.getType());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // start is given a plain activity, so the Intent it builds can be taken from that
        // activity's shadow and replayed into a real ShopActivity; index 0 selects the first top
        // category.
        ShopActivity.start(home, categories, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, opened).setup().get();
        BackendRule.settle();

        // The first request asks for child 11, not top category 1, which shows that the screen
        // opens on the first child.
        assertEquals("11", backend.backend().received(ApiUrl.GetShopTypeListV3).get(0).param("categoryId"));
        RecyclerView products = activity.findViewById(R.id.rv_type_list);
        View first = products.getLayoutManager().findViewByPosition(0);
        assertEquals("红枣", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The price text ￥30.0 comes from the product data shop.json gives for category 11.
        assertEquals("￥30.0", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());

        RecyclerView children = activity.findViewById(R.id.ry_type_2);
        // Position 1 in the child row is 枸杞, id 12.
        Rows.tapShown(children, 1);
        BackendRule.settle();
        List<StandInBackend.Received> asked = backend.backend().received(ApiUrl.GetShopTypeListV3);
        // The last request is taken rather than the first, since the list now holds both loads.
        assertEquals("12", asked.get(asked.size() - 1).param("categoryId"));
        Rows.tapOnScreen(activity.findViewById(R.id.iv_buy_car));
        assertEquals(BuyCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The top row is tapped with touch events through ShopTestSupport.tap, at position 1 (茶饮,
        // id 2), with childId 0 for the row itself.
        ShopTestSupport.tap(activity.findViewById(R.id.ry_type_1), 1, 0);
        BackendRule.settle();
        asked = backend.backend().received(ApiUrl.GetShopTypeListV3);
        assertEquals("2", asked.get(asked.size() - 1).param("categoryId"));
        // A top category with no children leaves the child row hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ry_type_2).getVisibility());
    }
}
