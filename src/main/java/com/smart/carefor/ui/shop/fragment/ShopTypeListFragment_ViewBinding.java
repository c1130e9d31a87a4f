/*
 * Looks up the two category lists, the product list and its refresh layout in an inflated fragment
 * view and stores them in the fragment's fields, then sets those fields back to null in unbind.
 * The constructor needs the layout already inflated, because every lookup throws when its id is
 * missing or the view has another type. Each binding can be unbound once.
 */
package com.smart.carefor.ui.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

/**
 * Binds the category lists, the product list and its refresh layout. Written by hand in the style
 * of the generated ones.
 */
public class ShopTypeListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopTypeListFragment target;

  public ShopTypeListFragment_ViewBinding(ShopTypeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message when the id is
    // absent or the view is not a RecyclerView, so a layout change fails here at once and not
    // later in the fragment.
    target.mRvType1 = Utils.findRequiredViewAsType(source, R.id.ry_type_1, "field 'mRvType1'", RecyclerView.class);
    target.mRvType2 = Utils.findRequiredViewAsType(source, R.id.ry_type_2, "field 'mRvType2'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopTypeListFragment target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvType1 = null;
    target.mRvType2 = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
