/*
 * Looks up the activity's toolbar, refresh layout, recycler view and empty view in a view tree and
 * stores them in the activity's fields, then nulls those fields again on unbind.
 */
package com.smart.carefor.ui.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.carefor.R;

public class ChoiceFamilyActivity_ViewBinding implements Unbinder {
  private ChoiceFamilyActivity target;

  public ChoiceFamilyActivity_ViewBinding(ChoiceFamilyActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceFamilyActivity_ViewBinding(ChoiceFamilyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    ChoiceFamilyActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
