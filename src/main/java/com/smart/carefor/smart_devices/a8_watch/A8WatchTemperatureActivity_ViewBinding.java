/*
 * Binds A8WatchTemperatureActivity's annotated fields and click handler by resource id, and
 * releases them again. The constructor looks up each required view under the source root and
 * assigns it to the activity's fields. The history layout and the measure button both route clicks
 * through a DebouncingOnClickListener into the activity's single OnClick method, which switches on
 * the view id. unbind reverses all of this and may run only once per binding.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class A8WatchTemperatureActivity_ViewBinding implements Unbinder {
  private A8WatchTemperatureActivity target;

  private View llHistoryView;

  private View tvMeasureView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public A8WatchTemperatureActivity_ViewBinding(A8WatchTemperatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Utils throws if an id is missing or the view has a different type,
   * naming the quoted field or method in the message.
   */
  public A8WatchTemperatureActivity_ViewBinding(final A8WatchTemperatureActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvTittleDesc = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc, "field 'mTvTittleDesc'", TextView.class);
    target.mTvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'mTvTemperatureValue'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvAvg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mTvAvg'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    // ll_history is both a bound field and a click target. The same view is kept in llHistoryView
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
    target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    llHistoryView = view;
    // doClick forwards the clicked view to OnClick, which tells the history row from the measure
    // button by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    // tv_measure has no field in the activity, only the click handler, so just the view reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
    tvMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    A8WatchTemperatureActivity target = this.target;
    // target is nulled immediately below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTittleDesc = null;
    target.mTvTemperatureValue = null;
    target.mTvTime = null;
    target.mTvData = null;
    target.mTvState = null;
    target.mTvAvg = null;
    target.mTvMax = null;
    target.mTvMin = null;
    target.mLlHistory = null;
    target.mTvLastState = null;
    target.mTvLastTime = null;
    target.mTvContent = null;
    target.mTvExplain = null;
    target.mLlTip = null;
    target.mXrtTipContent = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    tvMeasureView.setOnClickListener(null);
    tvMeasureView = null;
  }
}
