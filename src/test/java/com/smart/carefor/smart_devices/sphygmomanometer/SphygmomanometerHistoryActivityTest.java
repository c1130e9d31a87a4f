/*
 * Opens the blood pressure history for device 4, picks a day in the calendar popup by touch, and
 * checks that the records for that day are requested from page 1. The day is read back from the
 * header text that the pick sets. The request with that date is then looked up among all the
 * received ones.
 */
package com.smart.carefor.smart_devices.sphygmomanometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.smart.carefor.R;
import com.smart.carefor.http.ApiUrl;
import com.smart.carefor.ui.Rows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendRule;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SphygmomanometerHistoryActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void aDayPickedInTheCalendarListsItsRecordsFromTheFirstPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SphygmomanometerHistoryActivity.class)
                .putExtra("deviceId", "4").putExtra("deviceName", "血压计");
        SphygmomanometerHistoryActivity activity = Robolectric.buildActivity(SphygmomanometerHistoryActivity.class, intent).setup().get();
        BackendRule.settle();          // the records list pages on as it shows its end

        Rows.tapOnScreen(activity.findViewById(R.id.tv_history_time));
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendar_view);
        // The points are fractions of the calendar's laid-out size, so they land on the same cell
        // on the fixed 360 by 720 dp screen whatever the pixel density.
        float x = calendar.getWidth() * 0.5f, y = calendar.getHeight() * 0.25f;      // a day in the second week
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and the same point make a tap that the calendar takes as
        // choosing that day.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        BackendRule.settle();

        // the first request for the day picked (the list then pages on again as it shows its end)
        String day = ((TextView) activity.findViewById(R.id.tv_history_time)).getText().toString();
        StandInBackend.Received picked = backend.backend().received(ApiUrl.GetHistoryAOJBloodPressureData).stream()
                .filter(r -> day.equals(r.param("date"))).findFirst().get();
        // A page of 1 shows that picking a day restarts the paging the list had already moved on
        // with.
        assertEquals("1", picked.param("page"));
    }
}
