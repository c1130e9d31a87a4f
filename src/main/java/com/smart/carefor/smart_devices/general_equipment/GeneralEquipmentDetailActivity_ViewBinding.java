/*
 * Connects GeneralEquipmentDetailActivity's toolbar, refresh layout and list fields to the views
 * with matching ids, and clears them again in unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given source view.
 */
package com.smart.carefor.smart_devices.general_equipment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class GeneralEquipmentDetailActivity_ViewBinding implements Unbinder {
  private GeneralEquipmentDetailActivity target;

  public GeneralEquipmentDetailActivity_ViewBinding(GeneralEquipmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneralEquipmentDetailActivity_ViewBinding(GeneralEquipmentDetailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneralEquipmentDetailActivity target = this.target;
    // unbind works once; a second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
