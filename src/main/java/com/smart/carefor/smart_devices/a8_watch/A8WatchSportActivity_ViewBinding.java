/*
 * Connects the sport activity to its layout. It looks up the toolbar, the stat and time labels,
 * the tip container and the rich-text view by id and casts each to its field's type. Each of the
 * four stat rows gets a click listener that forwards to the activity's OnClick. The four row views
 * are kept in fields so that unbind can remove those listeners after clearing the activity's view
 * fields.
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

public class A8WatchSportActivity_ViewBinding implements Unbinder {
  private A8WatchSportActivity target;

  /**
   * Holds the steps row so unbind can detach its click listener; the next three fields do the same
   * for the calorie, time and distance rows.
   */
  private View view7f09035b;

  private View view7f0903c6;

  private View view7f090428;

  private View view7f0903c3;

  public A8WatchSportActivity_ViewBinding(A8WatchSportActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public A8WatchSportActivity_ViewBinding(final A8WatchSportActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable row before it is stored in its own field.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvBs = Utils.findRequiredViewAsType(source, R.id.tv_bs, "field 'mTvBs'", TextView.class);
    target.mTvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'mTvJl'", TextView.class);
    target.mTvKll = Utils.findRequiredViewAsType(source, R.id.tv_kll, "field 'mTvKll'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'mTvTime3'", TextView.class);
    target.mTvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'mTvTime4'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    view = Utils.findRequiredView(source, R.id.ll_bs, "method 'OnClick'");
    view7f09035b = view;
    // The debouncing listener passes the clicked view to OnClick, so the activity's switch can
    // tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kll, "method 'OnClick'");
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'OnClick'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jl, "method 'OnClick'");
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    A8WatchSportActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvBs = null;
    target.mTvJl = null;
    target.mTvKll = null;
    target.mTvTime = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvTime3 = null;
    target.mTvTime4 = null;
    target.mTvContent = null;
    target.mLlTip = null;
    target.mXrtTipContent = null;

    // Removing the listeners drops the rows' references to the activity, since each listener
    // captured target.
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}
