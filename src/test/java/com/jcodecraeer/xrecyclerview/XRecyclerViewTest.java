/*
 * Checks that an XRecyclerView wraps the given adapter with extra rows, such as an added header,
 * but still binds the inner adapter at its own positions. It also checks that a refresh only asks
 * the listener again after the previous refresh has completed.
 */
package com.jcodecraeer.xrecyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    @Test
    public void headersKeepAdapterPositionsAndRefreshAsks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView rv = new XRecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        List<Integer> bound = new ArrayList<>();
        // A one-element array lets the anonymous listener change the count, which it could not do
        // with a captured local int.
        int[] refreshes = {0};
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore() {
            }
        });
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bound.add(position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The header is added after setAdapter, and the item count below still includes it.
        rv.addHeaderView(new View(activity));
        activity.setContentView(rv, new FrameLayout.LayoutParams(480, 800));
        // Measuring and laying out by hand makes the RecyclerView create and bind its rows now
        // instead of waiting for a frame.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Only positions 0 and 1 reach the inner adapter, so the wrapper binds its own rows itself
        // and shifts the positions back before passing them on.
        assertEquals("[0, 1]", bound.toString());
        // 5 is the inner adapter's 2 items plus 3 rows the wrapper adds, one of them the header
        // added above.
        assertEquals(5, rv.getAdapter().getItemCount());
        // The second call comes while the first refresh is still running and does not reach
        // onRefresh, so the count stays at 1.
        rv.refresh();
        rv.refresh();
        assertEquals(1, refreshes[0]);
        // refreshComplete ends the running refresh, after which refresh calls the listener again
        // and the count becomes 2.
        rv.refreshComplete();
        rv.refresh();
        assertEquals(2, refreshes[0]);
    }
}
