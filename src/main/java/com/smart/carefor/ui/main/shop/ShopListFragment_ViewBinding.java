/*
 * Binds ShopListFragment's refresh layout and grid from the inflated view, and sets both fields
 * back to null on unbind.
 */
package com.smart.carefor.ui.main.shop;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class ShopListFragment_ViewBinding implements Unbinder {
  private ShopListFragment target;

  /**
   * findRequiredViewAsType throws if either id is missing from the layout or has another view
   * type.
   */
  public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopListFragment target = this.target;
    // Unbinding is allowed only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, ShopListFragment.onEnd sees a null mRefreshLayout and returns early.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
