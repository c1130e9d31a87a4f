/*
 * Binds the toolbar, swipe-refresh layout and list of an A8WatchSportHistoryActivity to its views:
 * the constructor finds each required view by id and casts it into the activity's field, and
 * unbind clears those fields. unbind may run once per binding; a second call throws because target
 * was already nulled.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchSportHistoryActivity_ViewBinding implements Unbinder
{
    private A8WatchSportHistoryActivity target;

    public A8WatchSportHistoryActivity_ViewBinding(A8WatchSportHistoryActivity target)
    {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public A8WatchSportHistoryActivity_ViewBinding(A8WatchSportHistoryActivity target, View source)
    {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        A8WatchSportHistoryActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mToolbar = null;
        target.mSrFresh = null;
        target.mRecyclerView = null;
    }
}
