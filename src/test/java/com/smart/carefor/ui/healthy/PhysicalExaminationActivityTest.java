/*
 * Checks that tapping a not-yet-joined item on the physical examination list sends
 * AddPhysicalExaminationMatter with that item's id. It also checks that the row then reads as
 * joined and that tapping it again sends nothing more.
 */
package com.smart.carefor.ui.healthy;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.healthy.self_inspection.PhysicalExaminationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhysicalExaminationActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void tappingAnItemNotYetJoinedAddsItToTheDailyItems() {
        PhysicalExaminationActivity activity = Robolectric.buildActivity(PhysicalExaminationActivity.class).setup().get();
        BackendRule.settle();
        assertEquals("Hi! 小林", ((TextView) activity.findViewById(R.id.tv_nick_name)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv);
        Rows.tap(list, 0);
        // Settling lets the add request finish and the row update before the body and label are
        // checked.
        BackendRule.settle();

        assertEquals("3", backend.backend().received(ApiUrl.AddPhysicalExaminationMatter).get(0)
                .body.getAsJsonObject().get("id").getAsString());
        // A second tap on the now-joined row leaves the request count at 1.
        TextView button = Rows.tap(list, 0).findViewById(R.id.tv_btn);
        assertEquals("已加入", button.getText().toString());
        assertEquals(1, backend.backend().received(ApiUrl.AddPhysicalExaminationMatter).size());
    }
}
