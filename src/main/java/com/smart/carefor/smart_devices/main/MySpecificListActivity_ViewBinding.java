/*
 * Fills the activity's four annotated view fields from the layout by id, and sets them back to
 * null on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails, naming the field, when a view is missing or of the wrong type.
 */
package com.smart.carefor.smart_devices.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MySpecificListActivity_ViewBinding implements Unbinder {
  private MySpecificListActivity target;

  public MySpecificListActivity_ViewBinding(MySpecificListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySpecificListActivity_ViewBinding(MySpecificListActivity target, View source) {
    this.target = target;

    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySpecificListActivity target = this.target;
    // Target is nulled below, so a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity sees null views, which is why its request callbacks
    // check mSrFresh before use.
    target.mSrFresh = null;
    target.mRecyclerView = null;
    target.mRvRecommend = null;
    target.mLlRecommend = null;
  }
}
