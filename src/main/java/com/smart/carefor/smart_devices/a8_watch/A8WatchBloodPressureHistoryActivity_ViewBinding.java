/*
 * Binds the three view fields of the blood pressure history activity by looking up their ids in a
 * source view, and clears them again on unbind. The single-argument constructor uses the window's
 * decor view as that source.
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

public class A8WatchBloodPressureHistoryActivity_ViewBinding implements Unbinder {
  private A8WatchBloodPressureHistoryActivity target;

  @UiThread
  public A8WatchBloodPressureHistoryActivity_ViewBinding(
      A8WatchBloodPressureHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8WatchBloodPressureHistoryActivity_ViewBinding(
      A8WatchBloodPressureHistoryActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the stated type; the quoted field
    // name is used in the error message otherwise.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A8WatchBloodPressureHistoryActivity target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's onEnd callback detects through its mSrFresh null
    // check.
    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
