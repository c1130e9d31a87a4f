/*
 * Binds YshListFragment in ButterKnife's generated form: the constructor looks up the refresh
 * layout and the list by id in the given root view, and unbind nulls both fields so later
 * callbacks find no views.
 */
package com.smart.carefor.ui.information;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class YshListFragment_ViewBinding implements Unbinder {
  private YshListFragment target;

  public YshListFragment_ViewBinding(YshListFragment target, View source) {
    this.target = target;

    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YshListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
