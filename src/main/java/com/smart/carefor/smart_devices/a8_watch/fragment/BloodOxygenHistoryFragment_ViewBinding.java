/*
 * Connects BloodOxygenHistoryFragment to its two views for ButterKnife. The constructor finds each
 * view by id under the given root view and assigns it to the matching fragment field. unbind
 * clears both fields and the stored target, so the binding can be released only once.
 */
package com.smart.carefor.smart_devices.a8_watch.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

/**
 * BloodOxygenHistoryFragment_ViewBinding
 */
public class BloodOxygenHistoryFragment_ViewBinding implements Unbinder {
   private BloodOxygenHistoryFragment target;

   /**
    * findRequiredViewAsType fails when the id is missing or the view has a different type. The
    * quoted field name describes the field in that failure.
    */
   public BloodOxygenHistoryFragment_ViewBinding(BloodOxygenHistoryFragment target, View source) {
      this.target = target;

      target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
   }

   @Override
   public void unbind() {
      BloodOxygenHistoryFragment target = this.target;
      // target is cleared on the first unbind, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mSrFresh = null;
      target.mRecyclerView = null;
   }
}
