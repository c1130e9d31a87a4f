/*
 * Binds the physical-sign fragment's fields to views in its layout and routes clicks on eleven
 * views to the fragment's single OnClick method. Fifteen fields receive views; two of those views,
 * the weight row and the sync text, are also clickable, and nine more views are looked up only to
 * attach a listener, with no field on the fragment. Because every listener calls the same
 * OnClick(v), only the passed view tells the fragment which one was tapped. unbind reverses the
 * constructor once: it clears the fields, then detaches and forgets all eleven listener views.
 */
package com.smart.carefor.ui.family.optimize.fragment;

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

public class FamilyPhysicalSignOptimizeDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private FamilyPhysicalSignOptimizeDataFragment target;

  /**
   * This field and the ten declared below each hold one clicked view only so unbind can remove its
   * listener later.
   */
  private View view7f09044f;

  private View view7f090941;

  private View view7f09035b;

  private View view7f090414;

  private View view7f09040d;

  private View view7f090459;

  private View view7f090457;

  private View view7f09045a;

  private View view7f090439;

  private View view7f0907f5;

  private View view7f090450;

  public FamilyPhysicalSignOptimizeDataFragment_ViewBinding(
      final FamilyPhysicalSignOptimizeDataFragment target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, makes the lookup throw,
    // naming the field in the message.
    target.mTvDateWeight = Utils.findRequiredViewAsType(source, R.id.tv_date_weight, "field 'mTvDateWeight'", TextView.class);
    target.mIvDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mIvDeviceImg'", ImageView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightState = Utils.findRequiredViewAsType(source, R.id.tv_weight_state, "field 'mTvWeightState'", TextView.class);
    target.mTvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'mTvBMI'", TextView.class);
    target.mTvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'mTvFat'", TextView.class);
    target.mTvMuscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'mTvMuscle'", TextView.class);
    target.mTvMetabolize = Utils.findRequiredViewAsType(source, R.id.tv_metabolize, "field 'mTvMetabolize'", TextView.class);
    target.mFlWeight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'mFlWeight'", FrameLayout.class);
    View view;
    // Fetched as a plain View so the one object can be both cast into mLlWeight and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'mLlWeight' and method 'OnClick'");
    target.mLlWeight = Utils.castView(view, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    view7f09044f = view;
    // Debouncing drops a second click that lands before the first has been dispatched, so one
    // quick double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synchronize_data, "field 'mTvSynchronizeData' and method 'OnClick'");
    target.mTvSynchronizeData = Utils.castView(view, R.id.tv_synchronize_data, "field 'mTvSynchronizeData'", TextView.class);
    view7f090941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on views are required only for their click handler; the fragment keeps no field
    // for them, yet the layout must still contain each id or binding fails.
    view = Utils.findRequiredView(source, R.id.ll_bs, "method 'OnClick'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "method 'OnClick'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'OnClick'");
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xya, "method 'OnClick'");
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'OnClick'");
    view7f090457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xyang, "method 'OnClick'");
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tw, "method 'OnClick'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'OnClick'");
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // ll_weight_1 is a different view from ll_weight above; both reach the same OnClick, which
    // receives only the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_weight_1, "method 'OnClick'");
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyPhysicalSignOptimizeDataFragment target = this.target;
    // A second call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fifteen fields are cleared here; the nine click-only views never had fields on the
    // fragment.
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
    target.mLlDevice = null;
    target.mRvDevice = null;
    target.mRvData = null;
    target.mLlData = null;
    target.mTvSynchronizeData = null;

    // Removing each listener drops the reference its anonymous class holds to the fragment;
    // nulling the field then releases the view from this binding.
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
