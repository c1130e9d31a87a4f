/*
 * Binds the card fragment's views and the click handler for its tips row, and releases them again.
 * The constructor looks up each required view in the source view and assigns it to the fragment's
 * fields. It also attaches a debouncing click listener that forwards clicks to the fragment's
 * OnClick. unbind nulls the same fields and detaches the listener, and it may be called only once.
 */
package com.smart.carefor.smart_devices.general_equipment.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class GeneralEquipmentStoreCardFragment_ViewBinding implements Unbinder {
  private GeneralEquipmentStoreCardFragment target;

  /**
   * Kept so that unbind can remove the click listener from the tips row after the fragment's field
   * has been cleared.
   */
  private View mLlJhTipsView;

  public GeneralEquipmentStoreCardFragment_ViewBinding(
      final GeneralEquipmentStoreCardFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source. The description string names
    // the field in that error.
    target.mLlType1 = Utils.findRequiredViewAsType(source, R.id.type_1, "field 'mLlType1'", FrameLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.mTvTyk = Utils.findRequiredViewAsType(source, R.id.tv_tyk, "field 'mTvTyk'", TextView.class);
    target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.type_2, "field 'mLlType2'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvFgx = Utils.findRequiredViewAsType(source, R.id.iv_fgx, "field 'mIvFgx'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
    target.mIvYgq = Utils.findRequiredViewAsType(source, R.id.iv_ygq, "field 'mIvYgq'", ImageView.class);
    // The tips row is looked up as a plain View first. That lets the same instance both get the
    // listener and be cast into the typed field.
    View view = Utils.findRequiredView(source, R.id.ll_jh_tips, "field 'mLlJhTips' and method 'OnClick'");
    target.mLlJhTips = Utils.castView(view, R.id.ll_jh_tips, "field 'mLlJhTips'", LinearLayout.class);
    mLlJhTipsView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has already handled,
    // before calling the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.mFgx = Utils.findRequiredView(source, R.id.view_fgx, "field 'mFgx'");
    target.mLlCs = Utils.findRequiredViewAsType(source, R.id.ll_cs, "field 'mLlCs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralEquipmentStoreCardFragment target = this.target;
    // A null target means unbind has already run, so a second call fails fast instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlType1 = null;
    target.mLl1 = null;
    target.mTvTyk = null;
    target.mLlType2 = null;
    target.mTvName = null;
    target.mIvFgx = null;
    target.mTvTime = null;
    target.mTvCount = null;
    target.mTvCs = null;
    target.mIvYgq = null;
    target.mLlJhTips = null;
    target.mFgx = null;
    target.mLlCs = null;

    mLlJhTipsView.setOnClickListener(null);
    mLlJhTipsView = null;
  }
}
