package com.smart.carefor.smart_devices.a8_watch.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.smart.carefor.R;

public class StepsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound; it is set to null by unbind.
   */
  private StepsFragment target;

  /**
   * Fills StepsFragment's refresh layout and list fields by looking up each id in the given root
   * view; each view is required and must have the expected type.
   */
  public StepsFragment_ViewBinding(StepsFragment target, View source) {
    this.target = target;

    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    StepsFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's onEnd callback see mSrFresh as null and skip its view
    // work.
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
