/*
 * Fills the view fields of ZoneDetectionResultActivity from its layout and routes two views'
 * clicks to the activity, then undoes all of it on unbind. The constructor looks up each id under
 * a root view, checks its type, and stores it straight into the activity's fields. The detection
 * row and the hazard video frame also get debounced click listeners that call target.OnClick.
 * Those two views are kept here so unbind can detach their listeners. unbind may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.smart.carefor.ui.zone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.richtext.XRichText;

public class ZoneDetectionResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings were already cleared,
   * which is what the guard in unbind checks.
   */
  private ZoneDetectionResultActivity target;

  /**
   * Kept apart from target.mLlDetection so unbind can still reach the view and remove its listener
   * after the activity's field has been nulled.
   */
  private View mLlDetectionView;

  /**
   * Same role as mLlDetectionView, for the hazard video frame.
   */
  private View mFlHazardVideoView;

  @UiThread
  public ZoneDetectionResultActivity_ViewBinding(ZoneDetectionResultActivity target) {
    // Searches the window's decor view, so the activity must already have its content view set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoneDetectionResultActivity_ViewBinding(final ZoneDetectionResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error, so a layout missing any one of these
    // ids fails here, at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main_bg, "field 'mIvMain'", ImageView.class);
    target.mImgTx = Utils.findRequiredViewAsType(source, R.id.img_tx, "field 'mImgTx'", CustomShapeImageView.class);
    target.mIvLaurel = Utils.findRequiredViewAsType(source, R.id.iv_laurel, "field 'mIvLaurel'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // Finding and casting are split because the same view is needed twice, once for the typed
    // field and once for the listener, so the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_detection, "field 'mLlDetection' and method 'OnClick'");
    target.mLlDetection = Utils.castView(view, R.id.ll_detection, "field 'mLlDetection'", LinearLayout.class);
    mLlDetectionView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click targets call the same OnClick, so the activity has to tell them apart by
        // v.getId().
        target.OnClick(v);
      }
    });
    // The result text is bound as XRichText rather than a plain TextView, so the layout's
    // tv_result must be that class or the typed lookup throws.
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", XRichText.class);
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.recyclerview_result, "field 'mRvResult'", RecyclerView.class);
    target.mLlHazard = Utils.findRequiredViewAsType(source, R.id.ll_hazard, "field 'mLlHazard'", LinearLayout.class);
    target.mTvHazardTittle = Utils.findRequiredViewAsType(source, R.id.tv_hazard_tittle, "field 'mTvHazardTittle'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    // Second click target, wired the same way as ll_detection.
    view = Utils.findRequiredView(source, R.id.fl_hazard_video, "field 'mFlHazardVideo' and method 'OnClick'");
    target.mFlHazardVideo = Utils.castView(view, R.id.fl_hazard_video, "field 'mFlHazardVideo'", FrameLayout.class);
    mFlHazardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mIvHazardVideo = Utils.findRequiredViewAsType(source, R.id.iv_hazard_video, "field 'mIvHazardVideo'", ImageView.class);
    target.mLlPrimaryObjective = Utils.findRequiredViewAsType(source, R.id.ll_primary_objective, "field 'mLlPrimaryObjective'", LinearLayout.class);
    target.mTvPrimaryObjective = Utils.findRequiredViewAsType(source, R.id.tv_primary_objective, "field 'mTvPrimaryObjective'", XRichText.class);
    target.mFlGoods = Utils.findRequiredViewAsType(source, R.id.fl_goods, "field 'mFlGoods'", FrameLayout.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsTittle = Utils.findRequiredViewAsType(source, R.id.tv_goods_tittle, "field 'mTvGoodsTittle'", TextView.class);
    target.mTvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'mTvGoodsContent'", XRichText.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mFlRecommendGoods = Utils.findRequiredViewAsType(source, R.id.fl_recommend_goods, "field 'mFlRecommendGoods'", FrameLayout.class);
    target.mIvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods, "field 'mIvRecommendGoods'", ImageView.class);
    target.mTvRecommendGoodsTittle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods_tittle, "field 'mTvRecommendGoodsTittle'", XRichText.class);
    target.mRvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommend_goods, "field 'mRvRecommendGoods'", RecyclerView.class);
    // The acupoint section uses several lists (acupoints, videos, goods), each bound to its own
    // RecyclerView id.
    target.mFlAcupoint = Utils.findRequiredViewAsType(source, R.id.fl_acupoint, "field 'mFlAcupoint'", FrameLayout.class);
    target.mIvAcupoint = Utils.findRequiredViewAsType(source, R.id.iv_acupoint, "field 'mIvAcupoint'", ImageView.class);
    target.mTvAcupointTittle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_tittle, "field 'mTvAcupointTittle'", TextView.class);
    target.mTvAcupointSubTittle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_sub_tittle, "field 'mTvAcupointSubTittle'", TextView.class);
    target.mTvAcupointSubContent = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_sub_content, "field 'mTvAcupointSubContent'", TextView.class);
    target.mRvAcupoint = Utils.findRequiredViewAsType(source, R.id.recyclerview_acupoint, "field 'mRvAcupoint'", RecyclerView.class);
    target.mTvAcupointVideoTittle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_video_title, "field 'mTvAcupointVideoTittle'", TextView.class);
    target.mRvAcupointVideo = Utils.findRequiredViewAsType(source, R.id.recyclerview_acupoint_video, "field 'mRvAcupointVideo'", RecyclerView.class);
    target.mRvAcupointGood = Utils.findRequiredViewAsType(source, R.id.recyclerview_acupoint_good, "field 'mRvAcupointGood'", RecyclerView.class);
    target.mLlConditioningContent = Utils.findRequiredViewAsType(source, R.id.ll_conditioning_content, "field 'mLlConditioningContent'", LinearLayout.class);
    target.mIvConditioningContentBg = Utils.findRequiredViewAsType(source, R.id.iv_conditioning_content_bg, "field 'mIvConditioningContentBg'", ImageView.class);
    target.mTvConditioningContentTittle = Utils.findRequiredViewAsType(source, R.id.tv_conditioning_content_tittle, "field 'mTvConditioningContentTittle'", XRichText.class);
    target.mRvConditioningContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_conditioning_content, "field 'mRvConditioningContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing so the field assignments below can still reach the
    // activity.
    ZoneDetectionResultActivity target = this.target;
    // Guards against a second unbind; without it the listener views below would already be null
    // and fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding stops holding the activity even if a later step fails.
    this.target = null;

    target.mToolbar = null;
    target.mViewBar = null;
    target.scrollView = null;
    target.mIvMain = null;
    target.mImgTx = null;
    target.mIvLaurel = null;
    target.mTvName = null;
    target.mTvAge = null;
    target.mLlDetection = null;
    target.mTvResult = null;
    target.mRvResult = null;
    target.mLlHazard = null;
    target.mTvHazardTittle = null;
    target.mViewFlipper = null;
    target.mFlHazardVideo = null;
    target.mIvHazardVideo = null;
    target.mLlPrimaryObjective = null;
    target.mTvPrimaryObjective = null;
    target.mFlGoods = null;
    target.mIvGoods = null;
    target.mTvGoodsTittle = null;
    target.mTvGoodsContent = null;
    target.mRvGoods = null;
    target.mFlRecommendGoods = null;
    target.mIvRecommendGoods = null;
    target.mTvRecommendGoodsTittle = null;
    target.mRvRecommendGoods = null;
    target.mFlAcupoint = null;
    target.mIvAcupoint = null;
    target.mTvAcupointTittle = null;
    target.mTvAcupointSubTittle = null;
    target.mTvAcupointSubContent = null;
    target.mRvAcupoint = null;
    target.mTvAcupointVideoTittle = null;
    target.mRvAcupointVideo = null;
    target.mRvAcupointGood = null;
    target.mLlConditioningContent = null;
    target.mIvConditioningContentBg = null;
    target.mTvConditioningContentTittle = null;
    target.mRvConditioningContent = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity after unbind.
    mLlDetectionView.setOnClickListener(null);
    mLlDetectionView = null;
    mFlHazardVideoView.setOnClickListener(null);
    mFlHazardVideoView = null;
  }
}
