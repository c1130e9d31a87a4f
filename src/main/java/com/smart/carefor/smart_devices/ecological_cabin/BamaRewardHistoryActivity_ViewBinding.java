/*
 * Connects BamaRewardHistoryActivity to its layout through ButterKnife. The constructor looks up
 * the toolbar, refresh layout and list by id, casts them and stores them on the activity. unbind
 * nulls them and may run only once.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class BamaRewardHistoryActivity_ViewBinding implements Unbinder {
  private BamaRewardHistoryActivity target;

  public BamaRewardHistoryActivity_ViewBinding(BamaRewardHistoryActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BamaRewardHistoryActivity_ViewBinding(BamaRewardHistoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BamaRewardHistoryActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrFresh = null;
    target.mRecyclerView = null;
  }
}
