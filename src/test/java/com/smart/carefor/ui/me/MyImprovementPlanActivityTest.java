/*
 * Opens MyImprovementPlanActivity with a seeded member detail, an empty conditioning list and no
 * exercise plan. It then checks the constitution text, the tag list with the illness before the
 * symptom, the goods list opening a URL, and the exercise picture staying hidden.
 */
package com.smart.carefor.ui.me;

import com.smart.carefor.ui.Rows;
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
import org.robolectric.annotation.Config;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyImprovementPlanActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/shop.json");

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theMemberDetailShowsTheConstitutionAndTheIllnessAndSymptomTags() throws Exception {
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetMyDetail, "{\"corporeityName\":\"气虚质\",\"status\":true,"
                + "\"illness\":[{\"name\":\"高血压\"}],\"symptom\":[{\"name\":\"失眠\"}]}");
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetMemberConditioningContent, "[]");
        ShopTestSupport.seed(backend.backend(), ApiUrl.GetExerciseConditioning, "null");
        MyImprovementPlanActivity activity = Robolectric.buildActivity(MyImprovementPlanActivity.class).setup().get();
        BackendRule.settle();

        assertEquals("气虚质", ((TextView) activity.findViewById(R.id.tv_tz)).getText().toString());
        RecyclerView tags = activity.findViewById(R.id.recyclerview_disease);
        // The tag list is measured and laid out by hand, so its layout manager has views at
        // positions 0 and 1 to find.
        tags.measure(0, 0);
        tags.layout(0, 0, 720, 400);
        // Position 1 holds the symptom, after the single illness at position 0, so both kinds of
        // tag share one list in that order.
        assertEquals("失眠", ((TextView) tags.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_id)).getText().toString());

        RecyclerView goods = activity.findViewById(R.id.rv_conditioning_goods);
        // Tapping goods row 1 must start a page that carries the goods url in its url extra.
        Rows.tapShown(goods, 1);
        assertEquals("https://shop.example/goods/62", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // No exercise plan came: its picture is hidden with its section, so there is nothing to open.
        assertFalse(activity.findViewById(R.id.iv_sport).isShown());
    }
}
