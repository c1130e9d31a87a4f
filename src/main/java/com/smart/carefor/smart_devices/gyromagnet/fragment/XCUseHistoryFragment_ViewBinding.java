/*
 * Finds this fragment's swipe-refresh layout and recycler view by id, assigns them to its fields,
 * and clears them when the binding is released.
 */
package com.smart.carefor.smart_devices.gyromagnet.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class XCUseHistoryFragment_ViewBinding implements Unbinder {
  private XCUseHistoryFragment target;

  public XCUseHistoryFragment_ViewBinding(XCUseHistoryFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw here.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    XCUseHistoryFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mSrFresh is what lets onEnd detect that the view is gone.
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
