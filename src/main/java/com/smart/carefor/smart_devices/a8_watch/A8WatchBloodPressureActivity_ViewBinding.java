/*
 * Binds the blood pressure screen's view fields to views found under a root view, and sends clicks
 * on the history row, the measure button and the close view to the activity's OnClick. The
 * constructor looks up each view by id, checks its type and stores it in the activity's field. The
 * three clickable views are also kept here so that unbind can detach their listeners. unbind
 * clears every field and listener it set, and it may run only once. The layout must already
 * contain each of these ids when the binding is made.
 */
package com.smart.carefor.smart_devices.a8_watch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class A8WatchBloodPressureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private A8WatchBloodPressureActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View llHistoryView;

  private View measureView;

  /**
   * The close view has no field in the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View closeView;

  @UiThread
  public A8WatchBloodPressureActivity_ViewBinding(A8WatchBloodPressureActivity target) {
    // Looks views up in the whole activity window, so this must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8WatchBloodPressureActivity_ViewBinding(final A8WatchBloodPressureActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mTvXyGyValue = Utils.findRequiredViewAsType(source, R.id.tv_xy_gy_value, "field 'mTvXyGyValue'", TextView.class);
    target.mTvXyDyValue = Utils.findRequiredViewAsType(source, R.id.tv_xy_dy_value, "field 'mTvXyDyValue'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
    target.mTvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date_1, "field 'mTvDate1'", TextView.class);
    target.mTvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'mTvDate2'", TextView.class);
    target.mTvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'mTvState1'", TextView.class);
    target.mTvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'mTvState2'", TextView.class);
    target.mTvTittleDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc_1, "field 'mTvTittleDesc1'", TextView.class);
    target.mTvTittleDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_tittle_desc_2, "field 'mTvTittleDesc2'", TextView.class);
    // The ll_tips id must refer to a FrameLayout, while ll_tip further down must be a
    // LinearLayout; a type mismatch makes the lookup fail.
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", FrameLayout.class);
    // Found once as a plain View because it serves as both a field and a click target, then cast
    // to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'mLlHistory' and method 'OnClick'");
    target.mLlHistory = Utils.castView(view, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    llHistoryView = view;
    // The debouncing listener ignores repeated taps in quick succession, so one gesture triggers a
    // single OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets share this single handler, so the activity must branch on the
        // clicked view's id.
        target.OnClick(p0);
      }
    });
    target.mTvLastState = Utils.findRequiredViewAsType(source, R.id.tv_last_state, "field 'mTvLastState'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
    target.mTvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.tv_recommend_product, "field 'mTvRecommendProduct'", TextView.class);
    target.mRvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_product, "field 'mRvRecommendProduct'", RecyclerView.class);
    target.mIvInterval = Utils.findRequiredViewAsType(source, R.id.iv_interval, "field 'mIvInterval'", ImageView.class);
    // The measure button is bound only for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_measure, "method 'OnClick'");
    measureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The close view is likewise bound only for clicks and kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    A8WatchBloodPressureActivity target = this.target;
    // Repeated unbinding fails immediately instead of silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a later call hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvXyGyValue = null;
    target.mTvXyDyValue = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvDate1 = null;
    target.mTvDate2 = null;
    target.mTvState1 = null;
    target.mTvState2 = null;
    target.mTvTittleDesc1 = null;
    target.mTvTittleDesc2 = null;
    target.mLlTips = null;
    target.mLlHistory = null;
    target.mTvLastState = null;
    target.mTvLastTime = null;
    target.mTvContent = null;
    target.mTvExplain = null;
    target.mLlTip = null;
    target.mXrtTipContent = null;
    target.mTvRecommendProduct = null;
    target.mRvRecommendProduct = null;
    target.mIvInterval = null;

    // Detaching all three listeners removes the anonymous objects that hold the activity, so the
    // views stop referencing it.
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    measureView.setOnClickListener(null);
    measureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
