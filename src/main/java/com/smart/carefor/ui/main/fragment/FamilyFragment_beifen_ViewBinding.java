/*
 * Connects a FamilyFragment_beifen to its layout: the constructor looks up each view by id under
 * source, casts it to the declared type, stores it in the fragment's field and, for twelve views,
 * attaches a listener that calls the fragment's OnClick. unbind reverses this in one pass,
 * clearing the fragment's 33 view fields, detaching the twelve listeners and dropping this
 * object's own references. The constructor runs once before unbind, and unbind may run only once.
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

/**
 * Binds the fields of a FamilyFragment_beifen to views under one root and routes their clicks to
 * its OnClick. It keeps every view that got a listener so unbind can detach them all.
 */
public class FamilyFragment_beifen_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; its being null is how a second unbind is
   * detected.
   */
  private FamilyFragment_beifen target;

  /**
   * This and the eleven fields below keep only the views that received a listener; eight of them
   * have no matching fragment field, so these references are the only way unbind can reach those
   * views to detach them.
   */
  private View tvCreateFamilyView;

  private View llChooseFamilyView;

  private View tvCloseView;

  private View ivSettingView;

  private View llChatView;

  private View rlTzsjView;

  private View rlHealthRecordsView;

  private View llMoreView;

  private View flFloatView;

  private View floatIvCloseView;

  private View llImprovementPlanView;

  private View imgType1JtView;

  /**
   * Runs all lookups eagerly, so any id missing from source or any view of the wrong class throws
   * right here, before the fragment is usable; the quoted text passed to each Utils call names the
   * field or method and appears in that exception's message.
   */
  public FamilyFragment_beifen_ViewBinding(final FamilyFragment_beifen target, View source) {
    // The final parameter target, not this field, is what every listener below captures, so
    // clearing this field in unbind does not by itself release the fragment from the listeners;
    // detaching them does.
    this.target = target;

    // Reused for each view that gets a listener, since those need the raw View both for castView
    // and for storing in a listener field.
    View view;
    // findRequiredViewAsType does lookup and cast in one call; in this constructor it is used only
    // for views that get no listener.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    // For a view that is both a field and a click target, the raw view is found first and then
    // cast; if the cast fails, no listener has been attached yet.
    view = Utils.findRequiredView(source, R.id.fl_float, "field 'mFlFloat' and method 'OnClick'");
    target.mFlFloat = Utils.castView(view, R.id.fl_float, "field 'mFlFloat'", FrameLayout.class);
    flFloatView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted on the clicked
    // view, has run, and its enabled flag is shared by all instances, so two bound views tapped in
    // the same frame produce one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same OnClick and pass the clicked view, so p0 is the only
        // thing that tells the sources apart.
        target.OnClick(p0);
      }
    });
    target.mRlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mRlNotice'", LinearLayout.class);
    target.mLlFamilyActivity = Utils.findRequiredViewAsType(source, R.id.ll_family_activity, "field 'mLlFamilyActivity'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeview, "field 'marqueeView'", MarqueeView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlMoment = Utils.findRequiredViewAsType(source, R.id.ll_moment, "field 'mLlMoment'", LinearLayout.class);
    target.mTvMomentName = Utils.findRequiredViewAsType(source, R.id.tv_moment_name, "field 'mTvMomentName'", TextView.class);
    target.mTvMomentTittle = Utils.findRequiredViewAsType(source, R.id.tv_moment_tittle, "field 'mTvMomentTittle'", TextView.class);
    target.mIvMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'mIvMoment'", ImageView.class);
    target.mRvForgetMatter = Utils.findRequiredViewAsType(source, R.id.rv_forget_matter, "field 'mRvForgetMatter'", RecyclerView.class);
    target.mLlForgetMatterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_forget_matter_empty, "field 'mLlForgetMatterEmpty'", LinearLayout.class);
    target.mTvForgetMatterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_forget_matter_empty, "field 'mTvForgetMatterEmpty'", TextView.class);
    target.mRvWantDoMatter = Utils.findRequiredViewAsType(source, R.id.rv_want_do_matter, "field 'mRvWantDoMatter'", RecyclerView.class);
    target.mLlWantDoMatterEmpty = Utils.findRequiredViewAsType(source, R.id.ll_want_do_matter_empty, "field 'mLlWantDoMatterEmpty'", LinearLayout.class);
    target.mTvWanDoMatterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_want_do_matter_empty, "field 'mTvWanDoMatterEmpty'", TextView.class);
    target.mRvConditioningGoods = Utils.findRequiredViewAsType(source, R.id.rv_conditioning_goods, "field 'mRvConditioningGoods'", RecyclerView.class);
    target.mLlConditioningGoods = Utils.findRequiredViewAsType(source, R.id.ll_conditioning_goods, "field 'mLlConditioningGoods'", LinearLayout.class);
    // Its declared class is CustomShapeImageView, so the layout must supply that class or a
    // subclass at iv_float, or the cast check throws.
    target.mIvfloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mIvfloat'", CustomShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'OnClick'");
    target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A second Banner, separate from mBanner found earlier, found under the id banner_img.
    target.mBImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'mBImg'", Banner.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mIvJtlt = Utils.findRequiredViewAsType(source, R.id.iv_jtlt, "field 'mIvJtlt'", PointImageView.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mTvCumulativeDay = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_day, "field 'mTvCumulativeDay'", TextView.class);
    target.mRvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRvMember'", RecyclerView.class);
    target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_family, "field 'mTvCreateFamily' and method 'OnClick'");
    target.mTvCreateFamily = Utils.castView(view, R.id.tv_create_family, "field 'mTvCreateFamily'", TextView.class);
    tvCreateFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvForgetMatter = Utils.findRequiredViewAsType(source, R.id.tv_forget_matter, "field 'mTvForgetMatter'", TextView.class);
    target.mTvWantDoMatter = Utils.findRequiredViewAsType(source, R.id.tv_want_do_matter, "field 'mTvWantDoMatter'", TextView.class);
    // Cast to VideoView; the layout must supply one at vd_float, or construction throws.
    target.mVdFloat = Utils.findRequiredViewAsType(source, R.id.vd_float, "field 'mVdFloat'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.img_type_1_jt, "field 'mImgType1Jt' and method 'OnClick'");
    target.mImgType1Jt = Utils.castView(view, R.id.img_type_1_jt, "field 'mImgType1Jt'", ImageView.class);
    imgType1JtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views get a listener only; the description names just the method, and the
    // View is kept only in this binding's own field.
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
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'OnClick'");
    ivSettingView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_tzsj, "method 'OnClick'");
    rlTzsjView = view;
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
    view = Utils.findRequiredView(source, R.id.float_iv_close, "method 'OnClick'");
    floatIvCloseView = view;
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
  }

  @Override
  public void unbind() {
    // Copies the field to a local first so the field can be cleared before the work below while
    // the local still reaches the fragment.
    FamilyFragment_beifen target = this.target;
    // A second call finds the field already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every one of the 33 fields assigned in the constructor so the fragment no longer
    // holds views after unbinding; a field added to the constructor needs a matching line here.
    target.mSrFresh = null;
    target.mFlFloat = null;
    target.mRlNotice = null;
    target.mLlFamilyActivity = null;
    target.marqueeView = null;
    target.mRl2 = null;
    target.mBanner = null;
    target.mLlMoment = null;
    target.mTvMomentName = null;
    target.mTvMomentTittle = null;
    target.mIvMoment = null;
    target.mRvForgetMatter = null;
    target.mLlForgetMatterEmpty = null;
    target.mTvForgetMatterEmpty = null;
    target.mRvWantDoMatter = null;
    target.mLlWantDoMatterEmpty = null;
    target.mTvWanDoMatterEmpty = null;
    target.mRvConditioningGoods = null;
    target.mLlConditioningGoods = null;
    target.mIvfloat = null;
    target.mLlMore = null;
    target.mBImg = null;
    target.mRl1 = null;
    target.mIvJtlt = null;
    target.mTvFamilyName = null;
    target.mTvCumulativeDay = null;
    target.mRvMember = null;
    target.mRvArticle = null;
    target.mTvCreateFamily = null;
    target.mTvForgetMatter = null;
    target.mTvWantDoMatter = null;
    target.mVdFloat = null;
    target.mImgType1Jt = null;

    // Detaching each listener drops the view's reference to an anonymous listener that captures
    // the fragment, and nulling the field lets this binding release the view; every listener field
    // detached here must also be set in the constructor, since calling setOnClickListener on a
    // null field throws NullPointerException.
    tvCreateFamilyView.setOnClickListener(null);
    tvCreateFamilyView = null;
    llChooseFamilyView.setOnClickListener(null);
    llChooseFamilyView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    rlTzsjView.setOnClickListener(null);
    rlTzsjView = null;
    rlHealthRecordsView.setOnClickListener(null);
    rlHealthRecordsView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    flFloatView.setOnClickListener(null);
    flFloatView = null;
    floatIvCloseView.setOnClickListener(null);
    floatIvCloseView = null;
    llImprovementPlanView.setOnClickListener(null);
    llImprovementPlanView = null;
    imgType1JtView.setOnClickListener(null);
    imgType1JtView = null;
  }
}
