/*
 * Binds the activity's view fields from a root view and clears them again on unbind. Each field is
 * fetched through Utils.findRequiredViewAsType by its id and expected class. After unbind, the
 * activity's bound fields are null, which is what the null check in the list callback's onEnd
 * relies on.
 */
package com.smart.carefor.smart_devices.oximeter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class OximeterHistoryActivity_ViewBinding implements Unbinder {
  private OximeterHistoryActivity target;

  public OximeterHistoryActivity_ViewBinding(OximeterHistoryActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every bound field of the target from the given root view.
   */
  public OximeterHistoryActivity_ViewBinding(OximeterHistoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mHistoryLineChart = Utils.findRequiredViewAsType(source, R.id.lc_chat_history, "field 'mHistoryLineChart'", LineChart.class);
    target.mllBodyFatScale = Utils.findRequiredViewAsType(source, R.id.ll_body_fat_scale, "field 'mllBodyFatScale'", LinearLayout.class);
    target.mRlBodyFatScale = Utils.findRequiredViewAsType(source, R.id.rl_body_fat_scale, "field 'mRlBodyFatScale'", RecyclerView.class);
    target.mTvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'mTvHistoryTime'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OximeterHistoryActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mHistoryLineChart = null;
    target.mllBodyFatScale = null;
    target.mRlBodyFatScale = null;
    target.mTvHistoryTime = null;
    target.mScrollView = null;
    target.mSrFresh = null;
  }
}
