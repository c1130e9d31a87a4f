/*
 * Binds the toolbar, refresh layout and list of A8WatchTemperatureHistoryActivity by resource id
 * under the given root, and nulls them in unbind, which throws on a second call. It binds no click
 * handlers; the activity registers its refresh, load-more and item listeners itself in initEvent.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchTemperatureHistoryActivity_ViewBinding implements Unbinder {
  private A8WatchTemperatureHistoryActivity target;

  public A8WatchTemperatureHistoryActivity_ViewBinding(A8WatchTemperatureHistoryActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public A8WatchTemperatureHistoryActivity_ViewBinding(A8WatchTemperatureHistoryActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    // Each lookup throws if the id is missing or the view has a different type.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    A8WatchTemperatureHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
