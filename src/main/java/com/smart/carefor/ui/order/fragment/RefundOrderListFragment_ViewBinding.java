/*
 * Links RefundOrderListFragment's refresh layout and list fields to the views with matching ids
 * under a root view, and clears them on unbind.
 */
package com.smart.carefor.ui.order.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class RefundOrderListFragment_ViewBinding implements Unbinder {
  private RefundOrderListFragment target;

  public RefundOrderListFragment_ViewBinding(RefundOrderListFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or has another view type; the quoted text names the
    // field in that error.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundOrderListFragment target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, the fragment's mSrFresh checks stop late HTTP callbacks from touching
    // views.
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
