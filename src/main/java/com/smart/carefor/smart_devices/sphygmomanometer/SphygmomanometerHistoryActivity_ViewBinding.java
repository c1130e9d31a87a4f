/*
 * Looks up the history screen's views in a root view and stores each one in a field of the
 * activity, then clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The two-argument constructor resolves every id
 * through ButterKnife's required lookup, which throws if a view is missing or has a different
 * type. unbind nulls every field it set and must be called only once.
 */
package com.smart.carefor.smart_devices.sphygmomanometer;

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

public class SphygmomanometerHistoryActivity_ViewBinding implements Unbinder {
    private SphygmomanometerHistoryActivity target;

    public SphygmomanometerHistoryActivity_ViewBinding(SphygmomanometerHistoryActivity target) {
        // The decor view is the top of the window's view tree, so any id in the activity's content
        // layout can be found below it.
        this(target, target.getWindow().getDecorView());
    }

    public SphygmomanometerHistoryActivity_ViewBinding(SphygmomanometerHistoryActivity target, View source) {
        this.target = target;

        // Each lookup passes a field description that ButterKnife puts into the error message when
        // the id cannot be resolved.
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
        // The target is copied to a local first so that the field can be nulled before the views
        // are released; a second call then finds null and throws.
        SphygmomanometerHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view reference lets the activity drop its views after unbinding.
        target.mToolbar = null;
        target.mHistoryLineChart = null;
        target.mllBodyFatScale = null;
        target.mRlBodyFatScale = null;
        target.mTvHistoryTime = null;
        target.mScrollView = null;
        target.mSrFresh = null;
    }
}
