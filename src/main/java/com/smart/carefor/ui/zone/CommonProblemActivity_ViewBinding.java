/*
 * Connects CommonProblemActivity's view fields and two click handlers to its inflated layout
 * through ButterKnife's Unbinder contract. The constructor finds each view by resource id under
 * the given root, checks its class, and stores it on the activity. It also attaches debounced
 * listeners that forward clicks to the activity's single OnClick(View) method. unbind() reverses
 * all of this: it clears the activity reference, nulls every bound field and detaches both
 * listeners, and it may run only once per binding.
 */
package com.smart.carefor.ui.zone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.widget.richtext.XRichText;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private CommonProblemActivity target;

  /**
   * Clickable views are kept here so unbind() can remove their listeners after it has already
   * nulled the activity's own fields.
   */
  private View view2131297111;

  /**
   * Second clickable view, the one looked up by R.id.iv_btn; unbind() also detaches and releases
   * it.
   */
  private View view2131298043;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root that contains the layout works as source. Each findRequired call throws
   * IllegalStateException, quoting its description string, when the id is missing. The typed
   * variants also throw when the view is of another class, so a layout that drops or retypes one
   * of these ids fails here at bind time.
   */
  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlSelfCertification = Utils.findRequiredViewAsType(source, R.id.ll_self_certification, "field 'mLlSelfCertification'", LinearLayout.class);
    // Looked up untyped first, so the same View can be cast into the activity field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_self_certification, "field 'mIvSelfCertification' and method 'OnClick'");
    target.mIvSelfCertification = Utils.castView(view, R.id.iv_self_certification, "field 'mIvSelfCertification'", ImageView.class);
    view2131297111 = view;
    // The debouncing listener drops rapid repeated clicks; it captures the final target parameter,
    // so it holds the activity until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mLlCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'mLlCourse'", LinearLayout.class);
    target.mIvCourseBg = Utils.findRequiredViewAsType(source, R.id.iv_course_bg, "field 'mIvCourseBg'", ImageView.class);
    target.mTvCourseTittle = Utils.findRequiredViewAsType(source, R.id.tv_course_tittle, "field 'mTvCourseTittle'", TextView.class);
    target.mRvYshVideo = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRvYshVideo'", RecyclerView.class);
    target.mIvContrast = Utils.findRequiredViewAsType(source, R.id.iv_contrast, "field 'mIvContrast'", ImageView.class);
    target.mFlGoods = Utils.findRequiredViewAsType(source, R.id.fl_goods, "field 'mFlGoods'", FrameLayout.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsTittle = Utils.findRequiredViewAsType(source, R.id.tv_goods_tittle, "field 'mTvGoodsTittle'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'mRvGoods'", RecyclerView.class);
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
    // This title field expects an XRichText rather than a plain TextView, so the layout must
    // declare that widget class for the class check to pass.
    target.mTvConditioningContentTittle = Utils.findRequiredViewAsType(source, R.id.tv_conditioning_content_tittle, "field 'mTvConditioningContentTittle'", XRichText.class);
    target.mRvConditioningContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_conditioning_content, "field 'mRvConditioningContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn, "field 'mIvBtn' and method 'OnClick'");
    target.mIvBtn = Utils.castView(view, R.id.iv_btn, "field 'mIvBtn'", ImageView.class);
    view2131298043 = view;
    // Both clickable views call the same OnClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes a repeat call fail the null
    // check instead of running twice.
    CommonProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBanner = null;
    target.mLlSelfCertification = null;
    target.mIvSelfCertification = null;
    target.mViewFlipper = null;
    target.mLlCourse = null;
    target.mIvCourseBg = null;
    target.mTvCourseTittle = null;
    target.mRvYshVideo = null;
    target.mIvContrast = null;
    target.mFlGoods = null;
    target.mIvGoods = null;
    target.mTvGoodsTittle = null;
    target.mRvGoods = null;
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
    target.mIvBtn = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity,
    // so views that outlive it do not keep it reachable.
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131298043.setOnClickListener(null);
    view2131298043 = null;
  }
}
