/*
 * Binds the chart with id lc_history from the given root view into the fragment's mLineChart on
 * construction and clears it on unbind. A second unbind throws IllegalStateException because
 * target has already been set to null.
 */
package com.smart.carefor.smart_devices.body_fat_scale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.smart.carefor.R;

public class BodyFatScaleHistoryFragment_ViewBinding implements Unbinder {
  private BodyFatScaleHistoryFragment target;

  public BodyFatScaleHistoryFragment_ViewBinding(BodyFatScaleHistoryFragment target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lc_history, "field 'mLineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    BodyFatScaleHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
  }
}
