/*
 * Assigns the activity's four annotated view fields from the layout by id and nulls them again on
 * unbind.
 */
package com.smart.carefor.smart_devices.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MySmartDevicesListActivity_ViewBinding implements Unbinder {
  private MySmartDevicesListActivity target;

  public MySmartDevicesListActivity_ViewBinding(MySmartDevicesListActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MySmartDevicesListActivity_ViewBinding(MySmartDevicesListActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error reported when the view is missing or has
    // another class.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySmartDevicesListActivity target = this.target;
    // A second unbind throws because the first call cleared target; nulling the fields lets the
    // activity detect that its views are gone, as getList's onEnd does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrFresh = null;
    target.mRecyclerView = null;
    target.mRvRecommend = null;
    target.mLlRecommend = null;
  }
}
