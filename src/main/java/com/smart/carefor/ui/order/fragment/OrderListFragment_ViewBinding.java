/*
 * Links OrderListFragment's refresh layout and list fields to the views with matching ids under a
 * root view, and clears them again on unbind.
 */
package com.smart.carefor.ui.order.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another view type; the quoted text
    // names the field in that error.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // Since target is nulled below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
