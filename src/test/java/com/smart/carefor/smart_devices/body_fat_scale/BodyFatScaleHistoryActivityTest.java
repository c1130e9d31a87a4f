/*
 * Opens the scale history screen with deviceId "3" and a deviceName extra. It checks that the two
 * records served by the backend appear both as list rows and as two chart entries, and that the
 * calendar request carries the same device id.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class BodyFatScaleHistoryActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void historyShowsRecordsChartAndAsksCalendarForTheScale() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), BodyFatScaleHistoryActivity.class)
                .putExtra("deviceId", "3").putExtra("deviceName", "体脂秤");
        BodyFatScaleHistoryActivity activity = Robolectric.buildActivity(BodyFatScaleHistoryActivity.class, intent).setup().get();
        BackendRule.settle();
        RecyclerView list = activity.findViewById(R.id.rl_body_fat_scale);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        LineChart chart = activity.findViewById(R.id.lc_history);
        assertEquals(2, chart.getData().getEntryCount());
        // The deviceId extra must be passed through unchanged as the deviceInfoId parameter of the
        // calendar request.
        assertEquals("3", backend.backend().received(ApiUrl.GetCalendarHistory).get(0).param("deviceInfoId"));
    }
}
