/*
 * Checks that the watch sport screen, once its backend replies from devices.json are applied,
 * writes the step count and the distance into their tiles.
 */
package com.smart.carefor.smart_devices.a8_watch;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.smart.carefor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class A8WatchSportActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/devices.json");

    @Test
    public void theSportSummaryFillsEachTileStepsIncluded() {
        A8WatchSportActivity activity = Robolectric.buildActivity(A8WatchSportActivity.class).setup().get();
        // settle() lets the activity's queued requests finish and their replies reach the views
        // before the tiles are read.
        BackendRule.settle();
        assertEquals("3560", ((TextView) activity.findViewById(R.id.tv_bs)).getText().toString());
        assertEquals("2.1", ((TextView) activity.findViewById(R.id.tv_jl)).getText().toString());
    }
}
