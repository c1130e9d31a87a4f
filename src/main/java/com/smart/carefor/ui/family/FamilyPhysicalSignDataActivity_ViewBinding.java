/*
 * Connects the views of FamilyPhysicalSignDataActivity to its fields and routes thirteen tap
 * sources to the one OnClick method. The constructor looks up sixteen required views and writes
 * them into the activity's fields. It then attaches a debouncing listener to each clickable view
 * and keeps that view in a private field. unbind() clears the activity's fields and detaches every
 * listener. Construction must happen after the activity's layout is in place, and unbind() must
 * run at most once, since a second call throws.
 */
package com.smart.carefor.ui.family;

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
import com.smart.carefor.widget.CustomShapeImageView;

/**
 * Binds the views and the tap handler of FamilyPhysicalSignDataActivity, written by hand in the
 * style of the generated bindings beside it; unbind() may run only once.
 */
public class FamilyPhysicalSignDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and the next call to unbind() checks for that null.
   */
  private FamilyPhysicalSignDataActivity target;

  /**
   * These fields keep the views that carry click listeners, so unbind() can detach the listeners
   * without looking the views up again.
   */
  private View ivBackView;
  private View imgView;
  private View tvSynchronizeDataView;
  private View llWeight1View;
  private View llBsView;
  private View llTwView;
  private View llSportView;
  private View llXlView;
  private View llSleepView;
  private View llXyaView;
  private View llXyangView;
  private View llWeightView;
  private View tvHistoryView;

  /**
   * Searches the window's decor view, so the activity must already have set its content view;
   * otherwise each required lookup throws.
   */
  public FamilyPhysicalSignDataActivity_ViewBinding(FamilyPhysicalSignDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description of the field or method it serves, so a missing or mistyped
   * view fails at once with an exception that names what was being bound.
   */
  public FamilyPhysicalSignDataActivity_ViewBinding(final FamilyPhysicalSignDataActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    // The img, tv_synchronize_data and ll_weight views serve both a field and a click handler, so
    // they are found with findRequiredView and then cast separately to the field's type.
    view = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'OnClick'");
    target.mImg = Utils.castView(view, R.id.img, "field 'mImg'", CustomShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_synchronize_data, "field 'mTvSynchronizeData' and method 'OnClick'");
    target.mTvSynchronizeData = Utils.castView(view, R.id.tv_synchronize_data, "field 'mTvSynchronizeData'", TextView.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mIvDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mIvDeviceImg'", ImageView.class);
    target.mTvDateWeight = Utils.findRequiredViewAsType(source, R.id.tv_date_weight, "field 'mTvDateWeight'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightState = Utils.findRequiredViewAsType(source, R.id.tv_weight_state, "field 'mTvWeightState'", TextView.class);
    target.mTvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'mTvBMI'", TextView.class);
    target.mTvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'mTvFat'", TextView.class);
    target.mTvMuscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'mTvMuscle'", TextView.class);
    target.mTvMetabolize = Utils.findRequiredViewAsType(source, R.id.tv_metabolize, "field 'mTvMetabolize'", TextView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mFlWeight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'mFlWeight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'mLlWeight' and method 'OnClick'");
    target.mLlWeight = Utils.castView(view, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    // iv_back has no field; it is looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    // The debouncing listener suppresses a repeat tap that arrives in quick succession, so a
    // double tap does not run OnClick twice. Every listener passes the tapped view to
    // target.OnClick, which must tell the thirteen sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A plain findViewById is enough here because the required lookup for R.id.img above has
    // already thrown if the view is absent, so this call finds the same non-null view.
    view = source.findViewById(R.id.img);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Relies on the same earlier required lookup as img, so this view is non-null here.
    view = source.findViewById(R.id.tv_synchronize_data);
    tvSynchronizeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_weight_1 through ll_xyang are bound only for clicks; each uses a required lookup, so the
    // layout must contain every one of these ids.
    view = Utils.findRequiredView(source, R.id.ll_weight_1, "method 'OnClick'");
    llWeight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bs, "method 'OnClick'");
    llBsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tw, "method 'OnClick'");
    llTwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
    llSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'OnClick'");
    llXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'OnClick'");
    llSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xya, "method 'OnClick'");
    llXyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xyang, "method 'OnClick'");
    llXyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Gets the view already cast into target.mLlWeight above, so its listener goes on that same
    // view.
    view = source.findViewById(R.id.ll_weight);
    llWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_history is the last listener attached; like the other click-only views, it has no field
    // in the activity.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'OnClick'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // call fails at the null check rather than clearing half-cleared state.
    FamilyPhysicalSignDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it drop its references to the inflated views.
    target.mToolbar = null;
    target.mImg = null;
    target.mTvSynchronizeData = null;
    target.mRvDevice = null;
    target.mIvDeviceImg = null;
    target.mTvDateWeight = null;
    target.mTvWeight = null;
    target.mTvWeightState = null;
    target.mTvBMI = null;
    target.mTvFat = null;
    target.mTvMuscle = null;
    target.mTvMetabolize = null;
    target.mLlData = null;
    target.mRvData = null;
    target.mFlWeight = null;
    target.mLlWeight = null;

    // Each anonymous listener captures target, so detaching it stops a view from keeping the
    // activity reachable. Each view field is nulled after its listener is detached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    tvSynchronizeDataView.setOnClickListener(null);
    tvSynchronizeDataView = null;
    llWeight1View.setOnClickListener(null);
    llWeight1View = null;
    llBsView.setOnClickListener(null);
    llBsView = null;
    llTwView.setOnClickListener(null);
    llTwView = null;
    llSportView.setOnClickListener(null);
    llSportView = null;
    llXlView.setOnClickListener(null);
    llXlView = null;
    llSleepView.setOnClickListener(null);
    llSleepView = null;
    llXyaView.setOnClickListener(null);
    llXyaView = null;
    llXyangView.setOnClickListener(null);
    llXyangView = null;
    llWeightView.setOnClickListener(null);
    llWeightView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
