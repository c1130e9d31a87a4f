/*
 * Connects HealthyUtilitiesActivity to its layout. The constructor looks up each annotated field
 * by resource id and assigns it to the activity. It also attaches click listeners to four views,
 * each forwarding to the activity's OnClick. unbind reverses this: it nulls the fields and removes
 * the listeners. It may be called only once per binding.
 */
package com.smart.carefor.ui.healthy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class HealthyUtilitiesActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null afterwards to mark the binding as
   * spent.
   */
  private HealthyUtilitiesActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View tvHealthMusicDsView;

  private View ivHealthMusicDsView;

  private View llDrugView;

  private View llWeightView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity view
   * tree.
   */
  public HealthyUtilitiesActivity_ViewBinding(HealthyUtilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthyUtilitiesActivity_ViewBinding(final HealthyUtilitiesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is not of the declared type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbar'", TitleBar.class);
    target.mIvDrugAdd = Utils.findRequiredViewAsType(source, R.id.iv_drug_add, "field 'mIvDrugAdd'", ImageView.class);
    target.mFlDrug0 = Utils.findRequiredViewAsType(source, R.id.fl_drug_0, "field 'mFlDrug0'", FrameLayout.class);
    target.mFlDrug1 = Utils.findRequiredViewAsType(source, R.id.fl_drug_1, "field 'mFlDrug1'", FrameLayout.class);
    target.mTvDrugTime = Utils.findRequiredViewAsType(source, R.id.tv_drug_time, "field 'mTvDrugTime'", TextView.class);
    target.mTvDrug = Utils.findRequiredViewAsType(source, R.id.tv_drug, "field 'mTvDrug'", TextView.class);
    target.mIvWeightAdd = Utils.findRequiredViewAsType(source, R.id.iv_weight_add, "field 'mIvWeightAdd'", ImageView.class);
    target.mFlWeight0 = Utils.findRequiredViewAsType(source, R.id.fl_weight_0, "field 'mFlWeight0'", FrameLayout.class);
    target.mFlWeight1 = Utils.findRequiredViewAsType(source, R.id.fl_weight_1, "field 'mFlWeight1'", FrameLayout.class);
    target.mTvWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_time, "field 'mTvWeightTime'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightSub = Utils.findRequiredViewAsType(source, R.id.tv_weight_sub, "field 'mTvWeightSub'", TextView.class);
    target.mLlMusic = Utils.findRequiredViewAsType(source, R.id.ll_healthy_music, "field 'mLlMusic'", LinearLayout.class);
    target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_health_music_ds, "method 'OnClick'");
    tvHealthMusicDsView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap opens only one web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_music_ds, "method 'OnClick'");
    ivHealthMusicDsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drug, "method 'OnClick'");
    llDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'OnClick'");
    llWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthyUtilitiesActivity target = this.target;
    // A second unbind throws here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding references to views after unbinding.
    target.mToolbar = null;
    target.mIvDrugAdd = null;
    target.mFlDrug0 = null;
    target.mFlDrug1 = null;
    target.mTvDrugTime = null;
    target.mTvDrug = null;
    target.mIvWeightAdd = null;
    target.mFlWeight0 = null;
    target.mFlWeight1 = null;
    target.mTvWeightTime = null;
    target.mTvWeight = null;
    target.mTvWeightSub = null;
    target.mLlMusic = null;
    target.mRvMusic = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    tvHealthMusicDsView.setOnClickListener(null);
    tvHealthMusicDsView = null;
    ivHealthMusicDsView.setOnClickListener(null);
    ivHealthMusicDsView = null;
    llDrugView.setOnClickListener(null);
    llDrugView = null;
    llWeightView.setOnClickListener(null);
    llWeightView = null;
  }
}
