/*
 * Checks the device type list: five types are shown, and tapping row 2 must start
 * BodyFatScaleActivity and close the list. tapRow lays the list out itself and sends a real touch
 * down and up, so the tap goes through the RecyclerView's own touch handling instead of
 * performClick.
 */
package com.smart.carefor.smart_devices.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.carefor.R;
import com.smart.carefor.smart_devices.body_fat_scale.BodyFatScaleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddSmartDevicesTypeListActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void tappingTheScaleTypeOpensTheScaleAndClosesTheList() {
        AddSmartDevicesTypeListActivity activity = Robolectric.buildActivity(AddSmartDevicesTypeListActivity.class).setup().get();
        BackendRule.settle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The backend data gives five device types.
        assertEquals(5, list.getAdapter().getItemCount());
        tapRow(list, 2);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BodyFatScaleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Lays the list out tall enough for every row and taps row {@code index}'s middle. */
    public static void tapRow(RecyclerView list, int index) {
        // Exact specs of 480 × 4000 px leave room for every row; with nothing scrolled, child
        // index equals adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.getChildAt(index);
        // The tap goes to the row's centre; for example, a row at top 200 with height 100 in a
        // 480-wide list is tapped at (240, 250).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart count as a tap rather than a drag or a long
        // press, so the row's click fires.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
