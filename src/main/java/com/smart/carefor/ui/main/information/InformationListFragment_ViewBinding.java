/*
 * Finds the fragment's refresh layout and recycler view in the inflated view by id and assigns
 * them to its fields. unbind sets them back to null, and the fragment's onEnd checks mSrFresh for
 * that null.
 */
package com.smart.carefor.ui.main.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class InformationListFragment_ViewBinding implements Unbinder {
  private InformationListFragment target;

  public InformationListFragment_ViewBinding(InformationListFragment target, View source) {
    this.target = target;

    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InformationListFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
