/*
 * Checks DoubleClickHelper.isOnDoubleClick on Robolectric's clock, which SystemClock.sleep moves
 * forward with no real wait.
 */
package com.smart.carefor.other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoubleClickHelperTest {

    @Test
    public void secondTapWithinIntervalIsDoubleThenIntervalStartsAgain() {
        assertFalse(DoubleClickHelper.isOnDoubleClick(500));
        SystemClock.sleep(300);
        // 300 ms is within 500, so this tap counts as a double; the next check still measures from
        // the first tap.
        assertTrue(DoubleClickHelper.isOnDoubleClick(500));
        SystemClock.sleep(300);
        // 600 ms after the first tap: a first tap again.
        assertFalse(DoubleClickHelper.isOnDoubleClick(500));
    }
}
