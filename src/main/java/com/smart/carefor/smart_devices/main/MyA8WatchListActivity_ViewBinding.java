/*
 * Connects MyA8WatchListActivity's four annotated view fields to views found by id under the
 * window's decor view: the refresh layout, the watch list, the recommendation list and its
 * container. unbind sets the four fields and the target to null. A second call throws
 * IllegalStateException because the target is already null.
 */
package com.smart.carefor.smart_devices.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MyA8WatchListActivity_ViewBinding implements Unbinder {
    private MyA8WatchListActivity target;

    @UiThread
    public MyA8WatchListActivity_ViewBinding(MyA8WatchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyA8WatchListActivity_ViewBinding(MyA8WatchListActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when its id is absent from the activity's
        // content or the view has another class, so all four ids must exist in the layout.
        target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
        target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyA8WatchListActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields is what the activity's null checks on mSrFresh in the request
        // callbacks rely on.
        t.mSrFresh = null;
        t.mRecyclerView = null;
        t.mRvRecommend = null;
        t.mLlRecommend = null;
    }
}
