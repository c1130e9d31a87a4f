/*
 * Binds CouponListActivity's title bar, tab RecyclerView and ViewPager, looking each one up by id
 * in the activity layout, and sets all three back to null on unbind.
 */
package com.smart.carefor.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  /**
   * Searches from the decor view, so the lookups cover the whole window content.
   */
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, so a mismatched layout
   * fails here rather than later.
   */
  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    // Sets the three view fields to null, so the activity no longer refers to the views.
    target.mToolbar = null;
    target.mTabView = null;
    target.mViewPager = null;
  }
}
