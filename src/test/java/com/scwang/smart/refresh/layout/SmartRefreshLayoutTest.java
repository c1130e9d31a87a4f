/*
 * Drives a SmartRefreshLayout with synthetic drags. A downward pull starts a refresh, and
 * finishing it brings the content back. An upward pull loads more, and once no more data is set, a
 * further upward pull calls nothing. The listener calls are collected in the order they happen.
 */
package com.scwang.smart.refresh.layout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    @Test
    public void pullsCallListenersUntilNoMoreData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        // Called by hand because the layout is built in code rather than inflated, so its
        // after-inflate step sees the content view added above.
        layout.onFinishInflate();
        activity.setContentView(layout, new FrameLayout.LayoutParams(480, 800));
        List<String> calls = new ArrayList<>();
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                calls.add("more");
            }
        });
        // Dragging from y 100 to 600 pulls down by 500 px, which puts the layout into refreshing.
        drag(layout, 100, 600);
        assertEquals(true, layout.isRefreshing());
        layout.finishRefresh(500);
        // Advancing the looper by the same 500 ms lets the finish run its course, so the content's
        // translation is back at 0.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0f, content.getTranslationY(), 0f);
        // Dragging from 600 to 100 is an upward pull of 500 px, which loads more.
        drag(layout, 600, 100);
        layout.setNoMoreData(true);
        // After setNoMoreData the same pull adds no call, so the list ends with a single "more".
        drag(layout, 600, 100);
        assertEquals("[refresh, more]", calls.toString());
    }

    /**
     * Sends one down, a move to the halfway point, a move to the end and an up, 10 ms apart and
     * all at x 10, so the layout sees a movement before the final position.
     */
    private void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}
