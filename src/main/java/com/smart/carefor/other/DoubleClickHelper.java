/*
 * Decides whether a tap repeats one made shortly before. It keeps a single process-wide timestamp
 * shared by every caller, so taps on different buttons count against the same clock.
 */
package com.smart.carefor.other;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a first one.
 */
public final class DoubleClickHelper {

    /**
     * The window in milliseconds used by the no-argument overload.
     */
    private static final long DEFAULT_TIME = 1500;
    /** When the last tap that counted as a first one came. */
    private static long sLastTime;

    private DoubleClickHelper() {
    }

    public static boolean isOnDoubleClick() {
        return isOnDoubleClick(DEFAULT_TIME);
    }

    /**
     * True when this tap comes within time ms of the last first tap; otherwise this tap becomes
     * the first one and false is returned.
     */
    public static boolean isOnDoubleClick(long time) {
        long now = SystemClock.uptimeMillis();
        // A sLastTime of 0 means no first tap yet. A true result does not move the timestamp.
        // Example with 1500: a first tap at 1000 and a next at 2000 gives true, while a third at
        // 2600 is still measured from 1000, so it gives false and becomes the new first.
        if (sLastTime != 0 && now - sLastTime < time) {
            return true;
        }
        sLastTime = now;
        return false;
    }
}
