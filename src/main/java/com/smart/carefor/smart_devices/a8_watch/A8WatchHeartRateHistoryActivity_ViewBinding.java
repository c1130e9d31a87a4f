/*
 * Binds the toolbar, swipe-refresh layout and RecyclerView of A8WatchHeartRateHistoryActivity by
 * id and clears them on unbind. With no click handlers, unbind only nulls the three fields, and a
 * second call throws IllegalStateException.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchHeartRateHistoryActivity_ViewBinding implements Unbinder {
    private A8WatchHeartRateHistoryActivity target;

    public A8WatchHeartRateHistoryActivity_ViewBinding(A8WatchHeartRateHistoryActivity target) {
        // Uses the activity's decor view as the root, so it must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public A8WatchHeartRateHistoryActivity_ViewBinding(A8WatchHeartRateHistoryActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        A8WatchHeartRateHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mSrFresh = null;
        // The activity's onEnd checks whether mSrFresh is null before touching the list views.
        target.mRecyclerView = null;

    }
}
