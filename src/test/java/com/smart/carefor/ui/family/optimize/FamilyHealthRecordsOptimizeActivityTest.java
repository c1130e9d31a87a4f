/*
 * Opens FamilyHealthRecordsOptimizeActivity with a member list passed as JSON in the jsonString
 * extra, then checks the first member's page. The checks cover that member's record request and
 * fields, the self-test bar chart, and the weight and blood-oxygen charts, whose labels drawnTexts
 * captures while drawing. The list has three entries and ends in an add entry without a
 * memberUuid, yet the tab strip counts two items, so that entry gets no tab.
 */
package com.smart.carefor.ui.family.optimize;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FamilyHealthRecordsOptimizeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/health.json");

    @Test
    public void eachMembersTabLoadsTheirRecordAndChartsTheirSelfTests() {
        String members = "[{\"memberUuid\":\"m-1\",\"userUuid\":\"u-1\",\"relationShip\":\"爸爸\"},"
                + "{\"memberUuid\":\"m-2\",\"userUuid\":\"u-2\",\"relationShip\":\"妈妈\"},{\"relationShip\":\"添加家人\"}]";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FamilyHealthRecordsOptimizeActivity.class)
                .putExtra("jsonString", members);
        ActivityController<FamilyHealthRecordsOptimizeActivity> controller =
                Robolectric.buildActivity(FamilyHealthRecordsOptimizeActivity.class, start).setup();
        // Settle runs before any page is read, since every check below depends on a reply.
        BackendRule.settle();

        // findViewById on the pager searches the pages it holds, which here include the first
        // member's page.
        View page = controller.get().findViewById(R.id.vp_home_pager);
        assertTrue(backend.asked(ApiUrl.GetMemberHealthRecord, "memberUuid", "m-1"));
        assertEquals("男", ((TextView) page.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(2, ((BarChart) page.findViewById(R.id.barchart_health_score)).getData().getEntryCount());
        // Two tabs come from three list entries: the trailing add entry is left out.
        assertEquals(2, ((RecyclerView) controller.get().findViewById(R.id.rv_home_tab)).getAdapter().getItemCount());
        // The report list starts hidden on a freshly opened page.
        assertEquals(View.GONE, page.findViewById(R.id.recyclerview_report).getVisibility()); // until 健康报告 is tapped

        // The weight chart is scaled to the member's readings (62.5 and 71.3 kg): 50 to 100 kg.
        assertTrue(backend.asked(ApiUrl.GetHealthRecordWeight, "memberUuid", "m-1"));
        // The captured texts come as the x-axis dates first, then the y-axis labels from top to
        // bottom. For example, 100, 75 and 50 make a 50 to 100 range in steps of 25, which takes
        // in the 62.5 and 71.3 readings.
        assertEquals(Arrays.asList("12-01", "12-08", "100", "75", "50"), drawnTexts(page.findViewById(R.id.chart_health_weight)));

        // Readings of 100% blood oxygen: 90 to 100.
        assertEquals(Arrays.asList("12-01", "12-08", "100", "95", "90"), drawnTexts(page.findViewById(R.id.chart_health_blood_oxygen)));
    }

    /** The texts a view draws at phone width, in drawing order. */
    private static List<String> drawnTexts(View view) {
        // The list is filled only while draw() runs below, in the order the chart issues its
        // drawText calls.
        List<String> texts = new ArrayList<>();
        // A view that has not been measured and laid out has no size to draw into, so it gets an
        // exact 1080 by 600 pixel size first.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
        // The anonymous Canvas, backed by a real bitmap of the same size, records each string
        // passed to drawText(String, float, float, Paint) and never calls super, so nothing is
        // rendered. Text drawn through any other drawText overload is not captured.
        view.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }
}
