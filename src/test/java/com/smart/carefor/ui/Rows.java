/*
 * Provides helpers that tap views the way a finger does, with DOWN and UP events 50 ms apart at
 * the view's centre, plus a plain click. tap lays a list out itself and taps a row in list
 * coordinates. tapOnScreen and tapShown need the view already on the window and dispatch from the
 * root view. Every path except tap first reopens ButterKnife's click guard so the tap is not
 * dropped.
 */
package com.smart.carefor.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps for screen tests: a list row the way a finger does (after laying the list out on a
 * phone-sized area), and a plain click.
 */
public final class Rows {

    public static View tap(RecyclerView list, int position) {
        // The width is exactly 1080 px and the height at most 1920 px, so the list takes the
        // height its content asks for up to that limit, and the rows inside it get laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        // Row bounds are relative to the list, so the centre is in list coordinates: a row at top
        // 200 and 160 high gives y = 280.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return row;
    }

    /**
     * Taps a view where it is on its window, as a finger does, after the containers that scroll have
     * brought it into sight; fails if it can't be brought onto the window (laid out beyond the
     * window's edge with nothing to scroll, at no size, or hidden).
     */
    public static void tapOnScreen(View view) {
        // With immediate set, the scrolling ancestors bring the whole view into sight before its
        // window position is read.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || at[0] < 0 || at[1] < 0
                || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight()) {
            throw new AssertionError("not on the window: " + view + " at " + at[0] + "," + at[1]);
        }
        openClickGuard();
        // Example: a 200 by 60 view at window (40, 500) is tapped at (140, 530), and the root must
        // be at least 240 wide and 560 high for the check above to pass.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs what the click posted before the caller checks the outcome.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a laid-out list row as tapOnScreen does; fails when the list has not laid it out. */
    public static View tapShown(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        tapOnScreen(row);
        return row;
    }

    /** Clicks a view, with ButterKnife's click guard opened first (see openClickGuard). */
    public static void click(View view) {
        openClickGuard();
        view.performClick();
    }

    /**
     * ButterKnife's click guard shuts on a click and re-opens itself through the main looper, so a
     * second click before the looper runs, or the first click of a test that follows one ended
     * right after a click, is dropped. Opens it.
     */
    public static void openClickGuard() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so it is set with a null receiver; if it is missing, the test
            // fails with an AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
