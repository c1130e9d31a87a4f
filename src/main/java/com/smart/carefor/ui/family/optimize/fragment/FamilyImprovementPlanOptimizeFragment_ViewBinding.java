/*
 * Connects the improvement-plan fragment's fields to views in its inflated layout and wires one
 * click handler, then undoes both. The constructor looks up each view in source by resource id,
 * assigns it to a field on the target, and routes clicks on the sport image to the fragment's
 * OnClick. unbind must follow the constructor and run only once; it clears the fields and the
 * listener so the fragment no longer reaches those views.
 */
package com.smart.carefor.ui.family.optimize.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;

public class FamilyImprovementPlanOptimizeFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private FamilyImprovementPlanOptimizeFragment target;

  /**
   * Kept only so unbind can detach the click listener; it is the same view object as mIvSport.
   */
  private View view7f0902d8;

  public FamilyImprovementPlanOptimizeFragment_ViewBinding(
      final FamilyImprovementPlanOptimizeFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.mTvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'mTvTz'", TextView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.recyclerview_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mLlTz = Utils.findRequiredViewAsType(source, R.id.ll_tz, "field 'mLlTz'", LinearLayout.class);
    target.mLlConditioningGoods = Utils.findRequiredViewAsType(source, R.id.ll_conditioning_goods, "field 'mLlConditioningGoods'", LinearLayout.class);
    target.mRvConditioningGoods = Utils.findRequiredViewAsType(source, R.id.rv_conditioning_goods, "field 'mRvConditioningGoods'", RecyclerView.class);
    target.mRvConditioningContennt = Utils.findRequiredViewAsType(source, R.id.recyclerview_content, "field 'mRvConditioningContennt'", RecyclerView.class);
    target.mLlSport = Utils.findRequiredViewAsType(source, R.id.ll_sport, "field 'mLlSport'", LinearLayout.class);
    View view;
    // Fetched as a plain View first so the one object both becomes mIvSport through castView and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_sport, "field 'mIvSport' and method 'OnClick'");
    target.mIvSport = Utils.castView(view, R.id.iv_sport, "field 'mIvSport'", CustomShapeImageView.class);
    view7f0902d8 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'mTvSportTime'", TextView.class);
    target.mTvSportTittle = Utils.findRequiredViewAsType(source, R.id.tv_sport_tittle, "field 'mTvSportTittle'", TextView.class);
    target.mFlTip = Utils.findRequiredViewAsType(source, R.id.fl_tip, "field 'mFlTip'", FrameLayout.class);
    target.mXrtTipContent = Utils.findRequiredViewAsType(source, R.id.xrt_tip_content, "field 'mXrtTipContent'", XRichText.class);
  }

  @Override
  public void unbind() {
    FamilyImprovementPlanOptimizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTz = null;
    target.mRvDisease = null;
    target.mLlTz = null;
    target.mLlConditioningGoods = null;
    target.mRvConditioningGoods = null;
    target.mRvConditioningContennt = null;
    target.mLlSport = null;
    target.mIvSport = null;
    target.mTvSportTime = null;
    target.mTvSportTittle = null;
    target.mFlTip = null;
    target.mXrtTipContent = null;

    // The anonymous listener holds the fragment, so removing it lets the fragment be released even
    // if the view outlives this binding.
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
  }
}
