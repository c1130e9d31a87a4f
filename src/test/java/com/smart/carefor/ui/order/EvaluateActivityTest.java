/*
 * Checks the goods review flow. EvaluateActivity loads the order given in the id extra, lists only
 * goods still to review, uploads picked photos and posts SubEvaluate for each goods, then opens
 * EvaluateSuccessActivity. The tests also check that page's recommended goods and its shop button.
 * pickTwoPhotosForTheFirstGoods grants camera and storage permissions, lays out the first row's
 * photo grid, taps its add tile and picks two images through the selector helper of
 * ConsultingInfoUploadActivityTest. The last test submits two goods back to back to check that
 * each request carries only its own photos.
 */
package com.smart.carefor.ui.order;

import com.smart.carefor.ui.Rows;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.consulting.ConsultingInfoUploadActivityTest;
import com.smart.carefor.ui.shop.ShopTestSupport;
import com.smart.carefor.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;
import backend.StandInBackend;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    public void onlyUnreviewedGoodsAreListedAndTheLastReviewLeadsToTheSuccessPage() throws Exception {
        // Order S33 comes from shop.json; the list must hold only its goods not yet reviewed, here
        // one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class).putExtra("id", "S33");
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        pickTwoPhotosForTheFirstGoods(activity, list);
        ((EditText) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.et_content)).setText("很甜");
        ShopTestSupport.tap(list, 0, R.id.tv_sub);
        BackendRule.settle();

        // The first SubEvaluate request belongs to the only listed goods, g-11.
        JsonObject sent = backend.backend().received(ApiUrl.SubEvaluate).get(0).body.getAsJsonObject();
        assertEquals("g-11", sent.get("goodsUuid").getAsString());
        assertEquals("很甜", sent.get("info").getAsString());
        // No rating was touched before submitting, so 5 is the score sent when none is picked.
        assertEquals("5", sent.get("points").getAsString());
        assertEquals(2, sent.getAsJsonArray("icon").size());     // each photo with its own address
        // Two different entries show each photo was uploaded on its own rather than one address
        // being repeated.
        assertNotEquals(sent.getAsJsonArray("icon").get(0), sent.getAsJsonArray("icon").get(1));
        // With no goods left to review after this one, the success page opens.
        assertEquals(EvaluateSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theSuccessPageOpensARecommendedGoodsAndTheShop() {
        EvaluateSuccessActivity activity = Robolectric.buildActivity(EvaluateSuccessActivity.class).setup().get();
        BackendRule.settle();

        RecyclerView recommended = activity.findViewById(R.id.rv_recommend_goods_list);
        Rows.tapShown(recommended, 1);
        assertEquals("https://shop.example/goods/62", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The shop button starts MainActivity rather than a shop page of its own.
        Rows.tapOnScreen(activity.findViewById(R.id.tv_go_shop));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoGoodsSubmittedOneAfterTheOtherAreEachSentWithTheirOwnPhotos() throws Exception {
        // Both goods have evaluateStatus 0, so both are listed, g-11 at position 0 and g-12 at
        // position 1.
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetOrderDetail, "{\"orderSn\":\"S50\",\"orderGoods\":["
                + "{\"id\":501,\"orderSn\":\"S50\",\"goodsUuid\":\"g-11\",\"evaluateStatus\":0},"
                + "{\"id\":502,\"orderSn\":\"S50\",\"goodsUuid\":\"g-12\",\"evaluateStatus\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class).putExtra("id", "S50");
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        BackendRule.settle();

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        pickTwoPhotosForTheFirstGoods(activity, list);
        ((EditText) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.et_content)).setText("很甜");
        ((EditText) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.et_content)).setText("一般");
        // The second is sent while the first one's photos are still uploading.
        ShopTestSupport.tap(list, 0, R.id.tv_sub);
        ShopTestSupport.tap(list, 1, R.id.tv_sub);
        BackendRule.settle();

        Map<String, Integer> photosSent = new HashMap<>();
        for (StandInBackend.Received r : backend.backend().received(ApiUrl.SubEvaluate)) {
            photosSent.put(r.body.getAsJsonObject().get("goodsUuid").getAsString(), r.body.getAsJsonObject().getAsJsonArray("icon").size());
        }
        // g-12 had no photos picked, so a 0 for it shows the first goods' photos did not reach the
        // second request.
        assertEquals(Integer.valueOf(2), photosSent.get("g-11"));
        assertEquals(Integer.valueOf(0), photosSent.get("g-12"));
    }

    private static void pickTwoPhotosForTheFirstGoods(EvaluateActivity activity, RecyclerView list) throws Exception {
        // Camera and storage are granted before the tap that opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_pic);
        photos.measure(0, 0);
        // The photo grid is laid out by hand so findViewHolderForAdapterPosition(0) returns a
        // holder; position 0 holds the add tile.
        photos.layout(0, 0, 1080, 1920);
        Rows.click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add));
        // Picks 2 images in the selector that the add tile opened from this activity.
        ConsultingInfoUploadActivityTest.pickInSelector(activity, 2);
    }
}
