/*
 * Connects the activity's three view fields to their views by id and clears them again on unbind.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class A8WatchAllHistoryActivity_ViewBinding implements Unbinder {
  private A8WatchAllHistoryActivity target;

  public A8WatchAllHistoryActivity_ViewBinding(A8WatchAllHistoryActivity target) {
    // The window's decor view is used as the root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public A8WatchAllHistoryActivity_ViewBinding(A8WatchAllHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    A8WatchAllHistoryActivity target = this.target;
    // A second unbind call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTabView = null;
    target.mViewPager = null;
  }
}
