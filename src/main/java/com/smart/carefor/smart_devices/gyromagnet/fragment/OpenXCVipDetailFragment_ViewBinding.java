/*
 * Finds this fragment's swipe-refresh layout and recycler view by id in the inflated view, assigns
 * them to its fields, and clears those fields again on unbind.
 */
package com.smart.carefor.smart_devices.gyromagnet.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class OpenXCVipDetailFragment_ViewBinding implements Unbinder {
  private OpenXCVipDetailFragment target;

  public OpenXCVipDetailFragment_ViewBinding(OpenXCVipDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so binding
    // stops there.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenXCVipDetailFragment target = this.target;
    // A binding can be released only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
