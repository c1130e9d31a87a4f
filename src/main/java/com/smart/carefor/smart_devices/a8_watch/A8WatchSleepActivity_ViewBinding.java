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

public class A8WatchSleepActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as already cleared.
   */
  private A8WatchSleepActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view7f0907f2;

  private View view7f0903b8;

  public A8WatchSleepActivity_ViewBinding(A8WatchSleepActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public A8WatchSleepActivity_ViewBinding(final A8WatchSleepActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvDateAll = Utils.findRequiredViewAsType(source, R.id.tv_date_all, "field 'mTvDateAll'", TextView.class);
    target.mTvDateLight = Utils.findRequiredViewAsType(source, R.id.tv_date_light, "field 'mTvDateLight'", TextView.class);
    target.mTvDateDeep = Utils.findRequiredViewAsType(source, R.id.tv_date_deep, "field 'mTvDateDeep'", TextView.class);
    target.mTvDateWake = Utils.findRequiredViewAsType(source, R.id.tv_date_wake, "field 'mTvDateWake'", TextView.class);
    target.mTvHourAll = Utils.findRequiredViewAsType(source, R.id.tv_hour_all, "field 'mTvHourAll'", TextView.class);
    target.mTvMinAll = Utils.findRequiredViewAsType(source, R.id.tv_min_all, "field 'mTvMinAll'", TextView.class);
    target.mTvStateAll = Utils.findRequiredViewAsType(source, R.id.tv_state_all, "field 'mTvStateAll'", TextView.class);
    target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'mTvSleepTime'", TextView.class);
    target.mTvWakeTime = Utils.findRequiredViewAsType(source, R.id.tv_wake_time, "field 'mTvWakeTime'", TextView.class);
    target.mTvHourLight = Utils.findRequiredViewAsType(source, R.id.tv_hour_light, "field 'mTvHourLight'", TextView.class);
    target.mTvMinLight = Utils.findRequiredViewAsType(source, R.id.tv_min_light, "field 'mTvMinLight'", TextView.class);
    target.mTvStateLight = Utils.findRequiredViewAsType(source, R.id.tv_state_light, "field 'mTvStateLight'", TextView.class);
    target.mTvProportionLight = Utils.findRequiredViewAsType(source, R.id.tv_proportion_light, "field 'mTvProportionLight'", TextView.class);
    target.mTvHourDeep = Utils.findRequiredViewAsType(source, R.id.tv_hour_deep, "field 'mTvHourDeep'", TextView.class);
    target.mTvMinDeep = Utils.findRequiredViewAsType(source, R.id.tv_min_deep, "field 'mTvMinDeep'", TextView.class);
    target.mTvStateDeep = Utils.findRequiredViewAsType(source, R.id.tv_state_deep, "field 'mTvStateDeep'", TextView.class);
    target.mTvProportionDeep = Utils.findRequiredViewAsType(source, R.id.tv_proportion_deep, "field 'mTvProportionDeep'", TextView.class);
    target.mTvTimesWake = Utils.findRequiredViewAsType(source, R.id.tv_times_wake, "field 'mTvTimesWake'", TextView.class);
    // One lookup serves both the mLlHistory field and its click handler, so the same view object
    // is cast, stored and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
    target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    view7f0903b8 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick, which passes the clicked view on so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    // The three bar segments are stored as plain View with no cast, since only their layout params
    // and visibility are used.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view_2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.view_3, "field 'mView3'");
    // tv_help has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'OnClick'");
    view7f0907f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    A8WatchSleepActivity target = this.target;
    // A second call throws IllegalStateException, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeat call is detected even while the activity's
    // fields are being nulled.
    this.target = null;

    target.mToolbar = null;
    target.mTvDateAll = null;
    target.mTvDateLight = null;
    target.mTvDateDeep = null;
    target.mTvDateWake = null;
    target.mTvHourAll = null;
    target.mTvMinAll = null;
    target.mTvStateAll = null;
    target.mTvSleepTime = null;
    target.mTvWakeTime = null;
    target.mTvHourLight = null;
    target.mTvMinLight = null;
    target.mTvStateLight = null;
    target.mTvProportionLight = null;
    target.mTvHourDeep = null;
    target.mTvMinDeep = null;
    target.mTvStateDeep = null;
    target.mTvProportionDeep = null;
    target.mTvTimesWake = null;
    target.mLlHistory = null;
    target.mTvLastState = null;
    target.mTvLastTime = null;
    target.mTvContent = null;
    target.mLlTip = null;
    target.mXrtTipContent = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;

    // Removing the listeners stops the retained views from calling OnClick on an activity whose
    // fields are now null.
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0907f2.setOnClickListener(null);
    view7f0907f2 = null;
  }
}
