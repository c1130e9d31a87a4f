/*
 * Finds the four views that EcologicalCabinHistoryActivity marks with @BindView in a root view,
 * including the untyped divider view, and assigns them to the activity; unbind clears them. The
 * one-argument form searches the activity window's decor view, so the layout must already be set
 * when it runs.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class EcologicalCabinHistoryActivity_ViewBinding implements Unbinder {
  private EcologicalCabinHistoryActivity target;

  public EcologicalCabinHistoryActivity_ViewBinding(EcologicalCabinHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcologicalCabinHistoryActivity_ViewBinding(EcologicalCabinHistoryActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
    // Uses plain findRequiredView with no cast, because the field is declared as a bare View; it
    // still throws if the id is missing.
    target.viewFGX = Utils.findRequiredView(source, R.id.view, "field 'viewFGX'");
  }

  @Override
  public void unbind() {
    EcologicalCabinHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    // After this, the activity's onEnd sees a null refresh layout and returns before it touches
    // viewFGX.
    target.mRecyclerView = null;
    target.viewFGX = null;
  }
}
