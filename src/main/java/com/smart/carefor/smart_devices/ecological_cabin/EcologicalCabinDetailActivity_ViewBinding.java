/*
 * Looks up, in a given root view, the three views that EcologicalCabinDetailActivity marks with
 * @BindView, and stores them on the activity; unbind clears them again. The one-argument
 * constructor uses the activity window's decor view as the root, so the layout must already be set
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

public class EcologicalCabinDetailActivity_ViewBinding implements Unbinder {
  private EcologicalCabinDetailActivity target;

  public EcologicalCabinDetailActivity_ViewBinding(EcologicalCabinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcologicalCabinDetailActivity_ViewBinding(EcologicalCabinDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EcologicalCabinDetailActivity target = this.target;
    // A second unbind throws instead of running twice. Afterwards the activity's view fields are
    // null, which its onEnd callback checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
