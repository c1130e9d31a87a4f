/*
 * Connects the sleep history activity to its layout: it looks up the toolbar, refresh layout and
 * list by id, casting each to its field's type, and unbind clears those fields again.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchSleepHistoryActivity_ViewBinding implements Unbinder {
  private A8WatchSleepHistoryActivity target;

  public A8WatchSleepHistoryActivity_ViewBinding(A8WatchSleepHistoryActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public A8WatchSleepHistoryActivity_ViewBinding(A8WatchSleepHistoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    A8WatchSleepHistoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
