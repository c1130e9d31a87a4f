/*
 * Opens the oximeter history screen for device id 2 and checks that the record list, chart and
 * calendar all load for it. After settling, the list holds the fixture's two records, and both the
 * history request and the calendar request carry deviceInfoId 2.
 */
package com.smart.carefor.smart_devices.oximeter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
public class OximeterHistoryActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void historyListChartAndCalendarAskForTheDeviceOpened() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OximeterHistoryActivity.class)
                .putExtra("deviceId", "2").putExtra("deviceName", "血氧仪");
        OximeterHistoryActivity activity = Robolectric.buildActivity(OximeterHistoryActivity.class, intent).setup().get();
        BackendRule.settle();
        RecyclerView list = activity.findViewById(R.id.rl_body_fat_scale);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Only the first received request of each kind is checked.
        assertEquals("2", backend.backend().received(ApiUrl.GetHistoryAOJBloodOxygenData).get(0).param("deviceInfoId"));
        assertEquals("2", backend.backend().received(ApiUrl.GetCalendarHistory).get(0).param("deviceInfoId"));
    }
}
