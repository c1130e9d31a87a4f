/*
 * Wires HealthPhysicalSignDataFragment to its layout: the constructor looks up each required view
 * by id, stores it in the fragment's fields and attaches debounced click listeners. Every listener
 * calls the fragment's single OnClick, which receives the clicked view. Views that only take
 * clicks are kept in this class's own fields so unbind can remove their listeners. unbind nulls
 * the fragment's fields, detaches every listener and may be called only once per binding.
 */
package com.smart.carefor.ui.main.health;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class HealthPhysicalSignDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HealthPhysicalSignDataFragment target;

  /**
   * Each of these fields keeps a clicked view only so unbind can clear its listener later.
   */
  private View llWeightView;

  private View tvWatchView;

  private View llBsView;

  private View llSportView;

  private View llSleepView;

  private View llXyaView;

  private View llXlView;

  private View llXyangView;

  private View llTwView;

  private View tvSynchronizeDataView;

  private View tvHistoryView;

  private View llWeight1View;

  private View tvXView;

  private View tvBindView;

  private View llSearchView;

  private View closeView;

  private View tvJcView;

  /**
   * source is the root view searched for every id; each lookup throws if its id is absent, naming
   * the field or method in the message, so the layout must contain every id used below.
   */
  public HealthPhysicalSignDataFragment_ViewBinding(HealthPhysicalSignDataFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the found view's class, failing if, for example,
    // tv_date_weight is not a TextView.
    target.mTvDateWeight = Utils.findRequiredViewAsType(source, R.id.tv_date_weight, "field 'mTvDateWeight'", TextView.class);
    target.mIvDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mIvDeviceImg'", ImageView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightState = Utils.findRequiredViewAsType(source, R.id.tv_weight_state, "field 'mTvWeightState'", TextView.class);
    target.mTvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'mTvBMI'", TextView.class);
    target.mTvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'mTvFat'", TextView.class);
    target.mTvMuscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'mTvMuscle'", TextView.class);
    target.mTvMetabolize = Utils.findRequiredViewAsType(source, R.id.tv_metabolize, "field 'mTvMetabolize'", TextView.class);
    target.mFlWeight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'mFlWeight'", FrameLayout.class);
    // ll_weight is the only view bound both to a field and to the click handler, so it is found
    // once, cast for mLlWeight and also kept in llWeightView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'mLlWeight' and method 'OnClick'");
    target.mLlWeight = Utils.castView(view, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    llWeightView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, then calls doClick,
    // which hands the clicked view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mRlJb = Utils.findRequiredViewAsType(source, R.id.rl_jb, "field 'mRlJb'", LinearLayout.class);
    target.mTvJb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'mTvJb'", TextView.class);
    target.mIVWeightBg = Utils.findRequiredViewAsType(source, R.id.iv_weight_bg, "field 'mIVWeightBg'", ImageView.class);
    target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    // Both RecyclerViews are only looked up here; no adapter or layout manager is set by this
    // class.
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", FrameLayout.class);
    // From here on each view is bound only for clicks: it is not stored on the fragment, only in
    // this class for cleanup.
    view = Utils.findRequiredView(source, R.id.tv_watch, "method 'OnClick'");
    tvWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bs, "method 'OnClick'");
    llBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
    llSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'OnClick'");
    llSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xya, "method 'OnClick'");
    llXyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'OnClick'");
    llXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xyang, "method 'OnClick'");
    llXyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tw, "method 'OnClick'");
    llTwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Same forwarding pattern as above; adding another clickable id means another block like this
    // plus its release in unbind.
    view = Utils.findRequiredView(source, R.id.tv_synchronize_data, "method 'OnClick'");
    tvSynchronizeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'OnClick'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_1, "method 'OnClick'");
    llWeight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_x, "method 'OnClick'");
    tvXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'OnClick'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Last click binding; unbind releases the listeners in the same order they are set here.
    view = Utils.findRequiredView(source, R.id.tv_jc, "method 'OnClick'");
    tvJcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Not idempotent: a second call finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    HealthPhysicalSignDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree; the fragment
    // must not use these fields after unbinding.
    target.mTvDateWeight = null;
    target.mIvDeviceImg = null;
    target.mTvWeight = null;
    target.mTvWeightState = null;
    target.mTvBMI = null;
    target.mTvFat = null;
    target.mTvMuscle = null;
    target.mTvMetabolize = null;
    target.mFlWeight = null;
    target.mLlWeight = null;
    target.mRlJb = null;
    target.mTvJb = null;
    target.mIVWeightBg = null;
    target.mLlNotice = null;
    target.mRvDevice = null;
    target.mRvData = null;
    target.mLlData = null;
    target.mLlTips = null;

    // Each listener is removed before its view is released, so no click reaches the fragment after
    // unbinding.
    llWeightView.setOnClickListener(null);
    llWeightView = null;
    tvWatchView.setOnClickListener(null);
    tvWatchView = null;
    llBsView.setOnClickListener(null);
    llBsView = null;
    llSportView.setOnClickListener(null);
    llSportView = null;
    llSleepView.setOnClickListener(null);
    llSleepView = null;
    llXyaView.setOnClickListener(null);
    llXyaView = null;
    llXlView.setOnClickListener(null);
    llXlView = null;
    llXyangView.setOnClickListener(null);
    llXyangView = null;
    llTwView.setOnClickListener(null);
    llTwView = null;
    tvSynchronizeDataView.setOnClickListener(null);
    tvSynchronizeDataView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    llWeight1View.setOnClickListener(null);
    llWeight1View = null;
    tvXView.setOnClickListener(null);
    tvXView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    // Last of the clicked views; after this the binding holds no view references.
    tvJcView.setOnClickListener(null);
    tvJcView = null;
  }
}
