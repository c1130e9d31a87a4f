/*
 * Binds the history screen's toolbar, refresh layout and list to the activity's fields by looking
 * each one up by id under a root view. unbind sets all three back to null and may run only once.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchBloodOxygenHistoryActivity_ViewBinding implements Unbinder {
  private A8WatchBloodOxygenHistoryActivity target;

  @UiThread
  public A8WatchBloodOxygenHistoryActivity_ViewBinding(A8WatchBloodOxygenHistoryActivity target) {
    // Uses the window's decor view as the root, so this must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8WatchBloodOxygenHistoryActivity_ViewBinding(A8WatchBloodOxygenHistoryActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A8WatchBloodOxygenHistoryActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
