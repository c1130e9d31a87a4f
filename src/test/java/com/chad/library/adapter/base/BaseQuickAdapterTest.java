/*
 * Drives a real BaseQuickAdapter inside a RecyclerView laid out at 480 by 800 under Robolectric,
 * checking the load-more footer, the empty view and how taps are routed. Each test starts from
 * setUp: two items, a load-more listener that only counts calls into asked, and one completed
 * layout pass. layout() has to follow every data or state change, because rows and load-more
 * requests only appear once the RecyclerView is measured, laid out and the main looper has run.
 */
package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    private final List<String> clicks = new ArrayList<>();
    private RecyclerView rv;
    private Adapter adapter;
    /**
     * Number of times the load-more listener fired; setUp's first layout already brings it to 1.
     */
    private int asked;

    static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Adapter(List<String> data) {
            super(android.R.layout.simple_list_item_2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // text2 is registered as a clickable child, so taps on it go to
            // OnItemChildClickListener instead of the item listener.
            helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.text2);
            helper.setText(android.R.id.text2, "x");
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.setOnLoadMoreListener(() -> asked++);
        rv.setAdapter(adapter);
        // The layout params match the exact measure specs that layout() uses.
        activity.setContentView(rv, new FrameLayout.LayoutParams(480, 800));
        layout();
    }

    private void layout() {
        // Measuring and laying out by hand gives a known 480 by 800 size; idling the main looper
        // afterwards runs work posted during layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void footerAsksForNextPageUntilEnd() {
        // The footer was bound during setUp's layout, so one request has been made and the state
        // is LOADING.
        assertEquals(1, asked);
        assertEquals(BaseQuickAdapter.LOAD_MORE_LOADING, adapter.getLoadMoreState());
        adapter.getData().add("c");
        adapter.notifyDataSetChanged();
        layout();
        // While still loading, a new layout with an added item does not ask again.
        assertEquals(1, asked);
        adapter.loadMoreComplete();
        layout();
        // loadMoreComplete re-arms the footer, so the next layout asks a second time.
        assertEquals(2, asked);
        adapter.loadMoreEnd();
        adapter.notifyDataSetChanged();
        layout();
        // After loadMoreEnd nothing more is asked; the count of 4 is the three items plus the
        // footer row.
        assertEquals(2, asked);
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void emptyDataShowsEmptyViewAndAsksNothing() {
        // The data is cleared in place; with an empty view set, the adapter shows one row of type
        // EMPTY_VIEW, and no request is made, so asked stays at setUp's 1.
        adapter.getData().clear();
        adapter.setEmptyView(new View(rv.getContext()));
        adapter.loadMoreComplete();
        layout();
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
        assertEquals(1, asked);
    }

    @Test
    public void tapsGoToItemOrChildByPosition() {
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter a, View view, int position) {
                clicks.add("item" + position);
            }
        });
        rv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter a, View view, int position) {
                clicks.add("child" + position + (view.getId() == android.R.id.text2));
            }
        });
        // The second row, position 1; the tap lands 2 px inside its top-left corner.
        View second = rv.getChildAt(1);
        tap(second.getLeft() + 2, second.getTop() + 2);
        View text2 = second.findViewById(android.R.id.text2);
        // text2's top is relative to its row, so the row's top is added to get RecyclerView
        // coordinates.
        tap(text2.getLeft() + 2, second.getTop() + text2.getTop() + 2);
        // Each tap is reported once: the row tap only as an item click, the text2 tap only as a
        // child click carrying the text2 view.
        assertEquals(Arrays.asList("item1", "child1true"), clicks);
    }

    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, a short press with no movement.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
