/*
 * Binds GeneralZoneMainActivity's view fields and eight click targets to its layout through
 * ButterKnife's Unbinder contract. The constructor finds each view by resource id under the source
 * root, checks its class, and writes it into the activity. For clickable ids it attaches a
 * debounced listener that forwards to the activity's one OnClick(View) method. Five of those
 * clickable views are never stored on the activity and live only in this binding's fields.
 * unbind() clears the activity reference, nulls every field it set and detaches all eight
 * listeners; a second call throws.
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

public class GeneralZoneMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind(), and that null is the only marker that
   * the binding has been released.
   */
  private GeneralZoneMainActivity target;

  /**
   * Each of these eight fields holds a view that received a click listener, kept so unbind() can
   * detach it; five of them have no matching activity field at all.
   */
  private View view2131297111;

  private View view2131296970;

  private View view2131297074;

  private View view2131296769;

  private View view2131296770;

  private View view2131296771;

  private View view2131296772;

  private View view2131296773;

  /**
   * Binds against the window's decor view, so the activity's content view has to be set before
   * this runs, or the required lookups throw.
   */
  public GeneralZoneMainActivity_ViewBinding(GeneralZoneMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException quoting the field or
   * method description, and a view of the wrong class fails the typed lookup. So every id below,
   * including all the type and common-problem tiles, must exist in whatever layout sits under
   * source.
   */
  public GeneralZoneMainActivity_ViewBinding(final GeneralZoneMainActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlSelfCertification = Utils.findRequiredViewAsType(source, R.id.ll_self_certification, "field 'mLlSelfCertification'", LinearLayout.class);
    // Found untyped and then cast into the field, so the same instance is both exposed to the
    // activity and remembered for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_self_certification, "field 'mIvSelfCertification' and method 'OnClick'");
    target.mIvSelfCertification = Utils.castView(view, R.id.iv_self_certification, "field 'mIvSelfCertification'", ImageView.class);
    view2131297111 = view;
    // Debounced so a quick double tap does not run OnClick twice; the anonymous listener captures
    // target until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
    target.mIvGoodsBg = Utils.findRequiredViewAsType(source, R.id.iv_goods_bg, "field 'mIvGoodsBg'", ImageView.class);
    target.mTvGoodsTittle = Utils.findRequiredViewAsType(source, R.id.tv_goods_tittle, "field 'mTvGoodsTittle'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'mLlCourse'", LinearLayout.class);
    target.mIvCourseBg = Utils.findRequiredViewAsType(source, R.id.iv_course_bg, "field 'mIvCourseBg'", ImageView.class);
    target.mTvCourseTittle = Utils.findRequiredViewAsType(source, R.id.tv_course_tittle, "field 'mTvCourseTittle'", TextView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRvCourse'", RecyclerView.class);
    // The class check here is FrameLayout, matching the id fl_acupoint, so the layout must keep
    // that container a FrameLayout.
    target.mLlAcupoint = Utils.findRequiredViewAsType(source, R.id.fl_acupoint, "field 'mLlAcupoint'", FrameLayout.class);
    target.mIvAcupointBg = Utils.findRequiredViewAsType(source, R.id.iv_acupoint_bg, "field 'mIvAcupointBg'", ImageView.class);
    target.mTvAcupointTittle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_tittle, "field 'mTvAcupointTittle'", TextView.class);
    target.mTvAcupointSubTittle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_sub_tittle, "field 'mTvAcupointSubTittle'", TextView.class);
    target.mRvAcupoint = Utils.findRequiredViewAsType(source, R.id.recyclerview_acupoint, "field 'mRvAcupoint'", RecyclerView.class);
    target.mRvMaintenanceArticles = Utils.findRequiredViewAsType(source, R.id.maintenance_articles, "field 'mRvMaintenanceArticles'", RecyclerView.class);
    target.mLlCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'mLlCommonProblem'", LinearLayout.class);
    target.mIvCommonProblemBg = Utils.findRequiredViewAsType(source, R.id.iv_common_problem_bg, "field 'mIvCommonProblemBg'", ImageView.class);
    target.mTvCommonProblemTittle = Utils.findRequiredViewAsType(source, R.id.tv_common_problem_tittle, "field 'mTvCommonProblemTittle'", TextView.class);
    // Bound as a plain View with no class check, so any widget type under this id is accepted.
    target.mViewCommonProblem = Utils.findRequiredView(source, R.id.view_common_problem, "field 'mViewCommonProblem'");
    target.mRvCommonProblem = Utils.findRequiredViewAsType(source, R.id.recyclerview_common_problem, "field 'mRvCommonProblem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_type_1, "field 'mFlType1' and method 'OnClick'");
    target.mFlType1 = Utils.castView(view, R.id.fl_type_1, "field 'mFlType1'", FrameLayout.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The first tile's image and text are bound apart from its clickable container mFlType1, so
    // clicks report the container, not these children.
    target.mIvType1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'mIvType1'", ImageView.class);
    target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'mTvType1'", TextView.class);
    target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'mLlType2'", LinearLayout.class);
    target.mIvType21 = Utils.findRequiredViewAsType(source, R.id.iv_type_2_1, "field 'mIvType21'", ImageView.class);
    target.mTvType21 = Utils.findRequiredViewAsType(source, R.id.tv_type_2_1, "field 'mTvType21'", TextView.class);
    target.mIvType22 = Utils.findRequiredViewAsType(source, R.id.iv_type_2_2, "field 'mIvType22'", ImageView.class);
    target.mTvType22 = Utils.findRequiredViewAsType(source, R.id.tv_type_2_2, "field 'mTvType22'", TextView.class);
    target.mLlType3 = Utils.findRequiredViewAsType(source, R.id.ll_type_3, "field 'mLlType3'", LinearLayout.class);
    target.mIvCommonProblem1 = Utils.findRequiredViewAsType(source, R.id.iv_common_problem_1, "field 'mIvCommonProblem1'", ImageView.class);
    target.mTvCommonProblem1 = Utils.findRequiredViewAsType(source, R.id.tv_common_problem_1, "field 'mTvCommonProblem1'", TextView.class);
    target.mIvCommonProblem2 = Utils.findRequiredViewAsType(source, R.id.iv_common_problem_2, "field 'mIvCommonProblem2'", ImageView.class);
    target.mTvCommonProblem2 = Utils.findRequiredViewAsType(source, R.id.tv_common_problem_2, "field 'mTvCommonProblem2'", TextView.class);
    target.mIvCommonProblem3 = Utils.findRequiredViewAsType(source, R.id.iv_common_problem_3, "field 'mIvCommonProblem3'", ImageView.class);
    target.mTvCommonProblem3 = Utils.findRequiredViewAsType(source, R.id.tv_common_problem_3, "field 'mTvCommonProblem3'", TextView.class);
    target.mLlLastResult = Utils.findRequiredViewAsType(source, R.id.ll_last_result, "field 'mLlLastResult'", LinearLayout.class);
    target.mIvLastResult = Utils.findRequiredViewAsType(source, R.id.iv_last_result, "field 'mIvLastResult'", ImageView.class);
    // Expects an XRichText widget, not a plain TextView, for the last-result text.
    target.mTvLastResult = Utils.findRequiredViewAsType(source, R.id.tv_last_result, "field 'mTvLastResult'", XRichText.class);
    target.mTvLastResultTime = Utils.findRequiredViewAsType(source, R.id.tv_last_result_time, "field 'mTvLastResultTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_last_result_btn, "field 'mIvLastResultBtn' and method 'OnClick'");
    target.mIvLastResultBtn = Utils.castView(view, R.id.iv_last_result_btn, "field 'mIvLastResultBtn'", ImageView.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound only by 'method' go into this binding's fields and never onto the activity, so
    // the activity reacts to their clicks but cannot reach them as fields.
    view = Utils.findRequiredView(source, R.id.fl_type_2_1, "method 'OnClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_type_2_2, "method 'OnClick'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three common-problem tiles pass the clicked container itself to OnClick, so the activity
    // tells them apart by the container's id, not by the inner image or text.
    view = Utils.findRequiredView(source, R.id.fl_common_problem_1, "method 'OnClick'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_common_problem_2, "method 'OnClick'");
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_common_problem_3, "method 'OnClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing the field lets the null check reject a second unbind(),
    // while the rest of the method still reaches the activity.
    GeneralZoneMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to this layout's views; activity
    // code that touches them after unbind() sees null.
    target.mToolbar = null;
    target.mBanner = null;
    target.mLlSelfCertification = null;
    target.mIvSelfCertification = null;
    target.mViewFlipper = null;
    target.mLlGoods = null;
    target.mIvGoodsBg = null;
    target.mTvGoodsTittle = null;
    target.mRvGoods = null;
    target.mLlCourse = null;
    target.mIvCourseBg = null;
    target.mTvCourseTittle = null;
    target.mRvCourse = null;
    target.mLlAcupoint = null;
    target.mIvAcupointBg = null;
    target.mTvAcupointTittle = null;
    target.mTvAcupointSubTittle = null;
    target.mRvAcupoint = null;
    target.mRvMaintenanceArticles = null;
    target.mLlCommonProblem = null;
    target.mIvCommonProblemBg = null;
    target.mTvCommonProblemTittle = null;
    target.mViewCommonProblem = null;
    target.mRvCommonProblem = null;
    target.mFlType1 = null;
    target.mIvType1 = null;
    target.mTvType1 = null;
    target.mLlType2 = null;
    target.mIvType21 = null;
    target.mTvType21 = null;
    target.mIvType22 = null;
    target.mTvType22 = null;
    target.mLlType3 = null;
    target.mIvCommonProblem1 = null;
    target.mTvCommonProblem1 = null;
    target.mIvCommonProblem2 = null;
    target.mTvCommonProblem2 = null;
    target.mIvCommonProblem3 = null;
    target.mTvCommonProblem3 = null;
    target.mLlLastResult = null;
    target.mIvLastResult = null;
    target.mTvLastResult = null;
    target.mTvLastResultTime = null;
    target.mIvLastResultBtn = null;

    // Removing each listener drops the activity reference that the anonymous listener holds, and
    // nulling the binding field drops the view itself; the five method-only views are released
    // only here.
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
