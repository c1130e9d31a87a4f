/*
 * Two helpers for the shop tests. tap sends a down and an up touch to a RecyclerView, at a row or
 * at a view inside it, after making sure that row is laid out. seed writes JSON to a backend path
 * over HTTP. Tests call seed before building the activity and tap once the list exists.
 */
package com.smart.carefor.ui.shop;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import backend.StandInBackend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Taps as a finger does, for lists whose taps are read from touches. */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** Taps the view of row `position` (or, with childId, that view inside the row). */
    public static void tap(RecyclerView list, int position, int childId) {
        // findViewByPosition gives null for a row that is not laid out, so that case also takes
        // the remeasure below, as does a row cut off at the list's bottom.
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null || row.getBottom() >= list.getHeight()) {
            // Rows are tall in these plain layouts: give the list room so the whole row is on screen.
            int width = Math.max(list.getWidth(), 720);
            // The width is at least 720 px and the height a fixed 20000 px; a position past what
            // 20000 px holds still gives null, and the lookup below then throws a
            // NullPointerException.
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 20000);
            row = list.getLayoutManager().findViewByPosition(position);
        }
        View target = childId == 0 ? row : row.findViewById(childId);
        int[] at = new int[2];
        int[] base = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(base);
        // Both events share one time, so the pair has zero duration.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Raw (screen) point inside the target; the list reads it in its own coordinates.
            MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + 1, at[1] + 1, 0);
            // The event is made at screen coordinates one pixel inside the target's top-left
            // corner; subtracting the list's screen position turns them into the list's own
            // coordinates, e.g. a target at (40, 300) and a list at (0, 100) give (41, 201).
            e.offsetLocation(-base[0], -base[1]);
            list.dispatchTouchEvent(e);
        }
    }

    /** Gives the backend the data a later read of path returns (a write is kept for the next read). */
    public static void seed(StandInBackend backend, String path, String json) throws IOException {
        // The response is closed unread; only the write matters.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }
}
