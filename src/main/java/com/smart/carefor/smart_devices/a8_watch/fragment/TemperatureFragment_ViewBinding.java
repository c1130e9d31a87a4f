/*
 * Connects TemperatureFragment's refresh layout and list fields to views in its inflated layout,
 * and clears them again. The constructor finds each view by id and requires it to exist with the
 * expected type. unbind nulls both fields and forgets the fragment.
 */
package com.smart.carefor.smart_devices.a8_watch.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class TemperatureFragment_ViewBinding implements Unbinder {
  private TemperatureFragment target;

  public TemperatureFragment_ViewBinding(TemperatureFragment target, View source) {
    this.target = target;

    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    TemperatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrFresh = null;
    // After this, the fragment's request callbacks see null views and return early in onEnd.
    target.mRecyclerView = null;
  }
}
