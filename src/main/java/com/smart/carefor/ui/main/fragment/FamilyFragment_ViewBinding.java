/*
 * Wires a Butter Knife view binding for FamilyFragment. The constructor looks up each view by id
 * in the inflated layout, casts it and stores it in a fragment field. It attaches a click listener
 * to thirteen views, each of which forwards to the fragment's single OnClick method. Each view
 * that has a listener is also kept in a field of this class so that unbind can detach it. unbind
 * reverses all of this and may succeed only once per instance.
 */
package com.smart.carefor.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;
import com.sunfusheng.marqueeview.MarqueeView;

public class FamilyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private FamilyFragment target;

  /**
   * Each field of this kind holds a view that got a click listener, so unbind can remove that
   * listener later; for the five views bound only to the method, with no fragment field, this is
   * the only reference kept.
   */
  private View imgType1JtView;

  private View tvCreateFamilyView;

  private View llMoreView;

  private View tvCumulativeDayView;

  private View flFloatView;

  private View ivSettingView;

  private View llImprovementPlanView;

  private View llChooseFamilyView;

  private View tvCloseView;

  private View rlHealthRecordsView;

  private View rlTzsjView;

  private View llChatView;

  private View floatIvCloseView;

  /**
   * source is the root of the inflated layout; every lookup is "required", so a missing id or a
   * view of the wrong class throws an IllegalStateException whose message includes the quoted
   * field or method description, and fields assigned before the failure stay set.
   */
  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call, used for views that need
    // only a field and no listener.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mBImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'mBImg'", Banner.class);
    View view;
    // The lookup and the cast are split here because the same uncast View is needed both for the
    // field and for attaching the listener; the description names both uses so an error points at
    // either.
    view = Utils.findRequiredView(source, R.id.img_type_1_jt, "field 'mImgType1Jt' and method 'OnClick'");
    target.mImgType1Jt = Utils.castView(view, R.id.img_type_1_jt, "field 'mImgType1Jt'", ImageView.class);
    imgType1JtView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished
    // handling the previous one, so a fast double tap reaches OnClick once; p0 is the tapped view,
    // which OnClick can tell apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same pattern as above: field plus listener, with the view also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_create_family, "field 'mTvCreateFamily' and method 'OnClick'");
    target.mTvCreateFamily = Utils.castView(view, R.id.tv_create_family, "field 'mTvCreateFamily'", TextView.class);
    tvCreateFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These lookups only fill fields; the fragment reads them but gets no click events from them.
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mRlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mRlNotice'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeview, "field 'marqueeView'", MarqueeView.class);
    target.mLlFamilyActivity = Utils.findRequiredViewAsType(source, R.id.ll_family_activity, "field 'mLlFamilyActivity'", LinearLayout.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mRvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRvMember'", RecyclerView.class);
    target.mTvForgetMatter = Utils.findRequiredViewAsType(source, R.id.tv_forget_matter, "field 'mTvForgetMatter'", TextView.class);
    target.mRvForgetMatter = Utils.findRequiredViewAsType(source, R.id.rv_forget_matter, "field 'mRvForgetMatter'", RecyclerView.class);
    target.mLlForgetMatterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_forget_matter_empty, "field 'mLlForgetMatterEmpty'", LinearLayout.class);
    target.mTvForgetMatterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_forget_matter_empty, "field 'mTvForgetMatterEmpty'", TextView.class);
    target.mTvWantDoMatter = Utils.findRequiredViewAsType(source, R.id.tv_want_do_matter, "field 'mTvWantDoMatter'", TextView.class);
    target.mRvWantDoMatter = Utils.findRequiredViewAsType(source, R.id.rv_want_do_matter, "field 'mRvWantDoMatter'", RecyclerView.class);
    target.mLlWantDoMatterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_want_do_matter_empty, "field 'mLlWantDoMatterEmpty'", LinearLayout.class);
    target.mTvWanDoMatterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_want_do_matter_empty, "field 'mTvWanDoMatterEmpty'", TextView.class);
    target.mLlMoment = Utils.findRequiredViewAsType(source, R.id.ll_moment, "field 'mLlMoment'", LinearLayout.class);
    target.mTvMomentTittle = Utils.findRequiredViewAsType(source, R.id.tv_moment_tittle, "field 'mTvMomentTittle'", TextView.class);
    target.mTvMomentName = Utils.findRequiredViewAsType(source, R.id.tv_moment_name, "field 'mTvMomentName'", TextView.class);
    target.mIvMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'mIvMoment'", ImageView.class);
    target.mLlConditioningGoods = Utils.findRequiredViewAsType(source, R.id.ll_conditioning_goods, "field 'mLlConditioningGoods'", LinearLayout.class);
    target.mRvConditioningGoods = Utils.findRequiredViewAsType(source, R.id.rv_conditioning_goods, "field 'mRvConditioningGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'OnClick'");
    target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cumulative_day, "field 'mTvCumulativeDay' and method 'OnClick'");
    target.mTvCumulativeDay = Utils.castView(view, R.id.tv_cumulative_day, "field 'mTvCumulativeDay'", TextView.class);
    tvCumulativeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // PointImageView and CustomShapeImageView come from the app's own widget package, so the cast
    // checks against those classes, not ImageView.
    target.mIvJtlt = Utils.findRequiredViewAsType(source, R.id.iv_jtlt, "field 'mIvJtlt'", PointImageView.class);
    target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The floating frame gets a listener and also a field, while the close button inside the float
    // layout further down gets only a listener.
    view = Utils.findRequiredView(source, R.id.fl_float, "field 'mFlFloat' and method 'OnClick'");
    target.mFlFloat = Utils.castView(view, R.id.fl_float, "field 'mFlFloat'", FrameLayout.class);
    flFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvfloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mIvfloat'", CustomShapeImageView.class);
    target.mVdFloat = Utils.findRequiredViewAsType(source, R.id.vd_float, "field 'mVdFloat'", VideoView.class);
    // From here on the views are bound for the method only: no fragment field is assigned, and the
    // description mentions just 'OnClick'.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'OnClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_improvement_plan, "method 'OnClick'");
    llImprovementPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_family, "method 'OnClick'");
    llChooseFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'OnClick'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_records, "method 'OnClick'");
    rlHealthRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tzsj, "method 'OnClick'");
    rlTzsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'OnClick'");
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last binding; every listener in this constructor calls the same target.OnClick, so
    // adding a clickable view means both binding it here and handling its id there.
    view = Utils.findRequiredView(source, R.id.float_iv_close, "method 'OnClick'");
    floatIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has completed, or the listener fields below
   * would be null.
   */
  @Override
  public void unbind() {
    FamilyFragment target = this.target;
    // A second call fails here instead of dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other fields, so the fragment reference is already gone even if
    // a later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected after the fragment's
    // view is destroyed while the fragment itself lives on.
    target.mSrFresh = null;
    target.mRl1 = null;
    target.mBImg = null;
    target.mImgType1Jt = null;
    target.mTvCreateFamily = null;
    target.mRl2 = null;
    target.mRlNotice = null;
    target.marqueeView = null;
    target.mLlFamilyActivity = null;
    target.mTvFamilyName = null;
    target.mRvMember = null;
    target.mTvForgetMatter = null;
    target.mRvForgetMatter = null;
    target.mLlForgetMatterEmpty = null;
    target.mTvForgetMatterEmpty = null;
    target.mTvWantDoMatter = null;
    target.mRvWantDoMatter = null;
    target.mLlWantDoMatterEmpty = null;
    target.mTvWanDoMatterEmpty = null;
    target.mLlMoment = null;
    target.mTvMomentTittle = null;
    target.mTvMomentName = null;
    target.mIvMoment = null;
    target.mLlConditioningGoods = null;
    target.mRvConditioningGoods = null;
    target.mLlMore = null;
    target.mTvCumulativeDay = null;
    target.mIvJtlt = null;
    target.mRvArticle = null;
    target.mBanner = null;
    target.mFlFloat = null;
    target.mIvfloat = null;
    target.mVdFloat = null;

    // Each anonymous listener captured the final target parameter, so leaving it set on a view
    // would keep the fragment reachable from that view; detaching it first and then dropping the
    // stored reference breaks that link.
    imgType1JtView.setOnClickListener(null);
    imgType1JtView = null;
    tvCreateFamilyView.setOnClickListener(null);
    tvCreateFamilyView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    tvCumulativeDayView.setOnClickListener(null);
    tvCumulativeDayView = null;
    flFloatView.setOnClickListener(null);
    flFloatView = null;
    // The five method-only views are detached the same way; without their stored fields here there
    // would be no way to reach them from unbind.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llImprovementPlanView.setOnClickListener(null);
    llImprovementPlanView = null;
    llChooseFamilyView.setOnClickListener(null);
    llChooseFamilyView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    rlHealthRecordsView.setOnClickListener(null);
    rlHealthRecordsView = null;
    rlTzsjView.setOnClickListener(null);
    rlTzsjView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    // Every stored listener view is cleared by the time this completes, so the instance holds no
    // view or fragment references.
    floatIvCloseView.setOnClickListener(null);
    floatIvCloseView = null;
  }
}
