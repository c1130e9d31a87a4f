/*
 * Wires a HealthyFragment's view fields and click handling to a layout that has already been
 * inflated. The constructor looks up each id under the given root and writes the view into the
 * fragment's matching field. For each clickable id it installs a debouncing listener that passes
 * the clicked View to the fragment's single OnClick method. It also keeps every clickable view in
 * this object's own fields, and that is the only state unbind relies on. Create one binding per
 * inflated root and unbind it exactly once, after which the fragment holds no references into that
 * layout.
 */
package com.smart.carefor.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewFlipper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.geek.banner.Banner;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.GradientTextView;
import com.smart.carefor.widget.PointImageView;

/**
 * Binds the fields of a HealthyFragment to views under one root and routes their clicks to its
 * OnClick. It keeps every view that got a listener so unbind can detach them all.
 */
public class HealthyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null from construction until unbind, and a null value
   * is what marks the binding as already cleared.
   */
  private HealthyFragment target;

  /**
   * Each View field below holds one view that got a click listener and is assigned once, in the
   * constructor. Several of them, such as iv_wdzc or iv_guide, have no field on the fragment, so
   * these fields are the only way unbind can reach them.
   */
  private View ivWdzcView;

  private View ivJkdaView;

  private View ivTjbgView;

  private View ivSysView;

  private View ivScanCodeView;

  private View tvStartSelfInspectionView;

  private View ivMessageView;

  private View llSwitchStoreView;

  private View llDashboardView;

  private View rlModel1View;

  private View llSearchView;

  private View rlModel2View;

  private View tvSysView;

  private View llResultView;

  private View ivExpandView;

  private View tvExpandView;

  private View llLookResultView;

  private View flFloatView;

  private View floatIvCloseView;

  private View flFlashSaleView;

  private View ivFlashSaleBgView;

  private View rvFlashSaleView;

  private View flNewcomerOfferView;

  private View flGuideView;

  private View ivGuideView;

  /**
   * target is final because every anonymous listener below captures it. source must contain every
   * id listed. Each lookup is required and throws IllegalStateException naming the field or method
   * when the id is missing or the view has the wrong type. If a lookup throws partway through,
   * fields already written on the fragment stay set, and no binding object exists to clear them.
   */
  public HealthyFragment_ViewBinding(final HealthyFragment target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable lookup. It holds the view just found while that
    // view is cast, stored and given its listener, then the next clickable id overwrites it.
    View view;
    // findRequiredViewAsType searches under source for the id and casts the result to the given
    // class; the quoted text is used only in the error message. For example, if ll_gxyx is absent
    // from the layout, construction fails with a message that mentions field 'mLlGXYX'.
    target.mLlGXYX = Utils.findRequiredViewAsType(source, R.id.ll_gxyx, "field 'mLlGXYX'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CustomShapeImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast. The same instance therefore lands in mIvMessage and in ivMessageView, and unbind
    // clears the listener on exactly the view the fragment used.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'OnClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", PointImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run on
    // the view's handler. Butter Knife keeps that gate in one static flag, so a quick second tap
    // on any bound view, not just this one, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same fragment method with the clicked view, so OnClick
        // has to branch on the view's id. Any new clickable id must also be handled there.
        target.OnClick(p0);
      }
    });
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
    // The field and id names differ here: mSrFresh is found by rl_status_refresh. That view must
    // be a SwipeRefreshLayout or a subclass, or the cast fails.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'mBanner'", Banner.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mIvNewcomeOffer = Utils.findRequiredViewAsType(source, R.id.iv_newcomer_offer, "field 'mIvNewcomeOffer'", CustomShapeImageView.class);
    // fl_float is clickable as a whole, while the float_iv_close bound further down gets its own
    // listener. Both clicks arrive at the same OnClick, distinguished only by id.
    view = Utils.findRequiredView(source, R.id.fl_float, "field 'mFlFloat' and method 'OnClick'");
    target.mFlFloat = Utils.castView(view, R.id.fl_float, "field 'mFlFloat'", FrameLayout.class);
    flFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mVdFloat = Utils.findRequiredViewAsType(source, R.id.vd_float, "field 'mVdFloat'", VideoView.class);
    target.mIvfloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mIvfloat'", CustomShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_store, "field 'mLlSwitchStore' and method 'OnClick'");
    target.mLlSwitchStore = Utils.castView(view, R.id.ll_switch_store, "field 'mLlSwitchStore'", LinearLayout.class);
    llSwitchStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvMdtj = Utils.findRequiredViewAsType(source, R.id.tv_mdtj, "field 'mTvMdtj'", TextView.class);
    target.mRvStoreDevice = Utils.findRequiredViewAsType(source, R.id.rv_store_device, "field 'mRvStoreDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_dashboard, "field 'mLlDashboard' and method 'OnClick'");
    target.mLlDashboard = Utils.castView(view, R.id.ll_dashboard, "field 'mLlDashboard'", LinearLayout.class);
    llDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvDashboard = Utils.findRequiredViewAsType(source, R.id.iv_dashboard, "field 'mIvDashboard'", ImageView.class);
    target.mTvLjts = Utils.findRequiredViewAsType(source, R.id.tv_ljts, "field 'mTvLjts'", TextView.class);
    target.mTvLxts = Utils.findRequiredViewAsType(source, R.id.tv_lxts, "field 'mTvLxts'", TextView.class);
    target.mTvDashboard = Utils.findRequiredViewAsType(source, R.id.tv_dashboard, "field 'mTvDashboard'", TextView.class);
    target.mRvDashboard = Utils.findRequiredViewAsType(source, R.id.rv_dashboard, "field 'mRvDashboard'", RecyclerView.class);
    target.mRvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'mRvEquipment'", RecyclerView.class);
    target.mRvIllness = Utils.findRequiredViewAsType(source, R.id.rv_illness, "field 'mRvIllness'", RecyclerView.class);
    target.mTvConstitution = Utils.findRequiredViewAsType(source, R.id.tv_constitution, "field 'mTvConstitution'", TextView.class);
    // The ll_store_result id is cast to FrameLayout, not LinearLayout, so the layout must declare
    // it on a FrameLayout or a subclass.
    target.mLlStoreResult = Utils.findRequiredViewAsType(source, R.id.ll_store_result, "field 'mLlStoreResult'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'mLlResult' and method 'OnClick'");
    target.mLlResult = Utils.castView(view, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    llResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", GradientTextView.class);
    target.mLlExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'mLlExpand'", LinearLayout.class);
    // iv_expand and tv_expand each get their own listener and stored view. A tap on either one
    // reaches OnClick with a different view, so both ids need handling there.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'mIvExpand' and method 'OnClick'");
    target.mIvExpand = Utils.castView(view, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'mTvExpand' and method 'OnClick'");
    target.mTvExpand = Utils.castView(view, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    tvExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_flash_sale, "field 'mFlFlashSale' and method 'OnClick'");
    target.mFlFlashSale = Utils.castView(view, R.id.fl_flash_sale, "field 'mFlFlashSale'", FrameLayout.class);
    flFlashSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This listener is set on the RecyclerView as a whole; the binding gives no listener to the
    // item views the list creates.
    view = Utils.findRequiredView(source, R.id.rv_flash_sale, "field 'mRvFlashSale' and method 'OnClick'");
    target.mRvFlashSale = Utils.castView(view, R.id.rv_flash_sale, "field 'mRvFlashSale'", RecyclerView.class);
    rvFlashSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The countdown fields are plain lookups with no listener, so unbind only nulls them on the
    // fragment and has nothing to detach.
    target.mTvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'mTvCountdownDay'", TextView.class);
    target.mLlCountdown1 = Utils.findRequiredViewAsType(source, R.id.ll_countdown_1, "field 'mLlCountdown1'", LinearLayout.class);
    target.mTvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'mTvCountdownHour'", TextView.class);
    target.mTvCountdownMin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'mTvCountdownMin'", TextView.class);
    target.mTvCountdownSecond = Utils.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'mTvCountdownSecond'", TextView.class);
    target.mLlCountdown2 = Utils.findRequiredViewAsType(source, R.id.ll_countdown_2, "field 'mLlCountdown2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_flash_sale_bg, "field 'mIvFlashSaleBg' and method 'OnClick'");
    target.mIvFlashSaleBg = Utils.castView(view, R.id.iv_flash_sale_bg, "field 'mIvFlashSaleBg'", CustomShapeImageView.class);
    ivFlashSaleBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvFlashSaleTittle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tittle, "field 'mTvFlashSaleTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_newcomer_offer, "field 'mFlNewcomeOffer' and method 'OnClick'");
    target.mFlNewcomeOffer = Utils.castView(view, R.id.fl_newcomer_offer, "field 'mFlNewcomeOffer'", FrameLayout.class);
    flNewcomerOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'mRvOffer'", RecyclerView.class);
    target.mTvOfferTime = Utils.findRequiredViewAsType(source, R.id.tv_offer_time, "field 'mTvOfferTime'", TextView.class);
    target.mIvOfferText = Utils.findRequiredViewAsType(source, R.id.iv_offer_text, "field 'mIvOfferText'", ImageView.class);
    // findRequiredView with no type accepts any View subclass for view_illness, so no cast can
    // fail for this field.
    target.mViewIllness = Utils.findRequiredView(source, R.id.view_illness, "field 'mViewIllness'");
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.fl_guide, "field 'mFlGuide' and method 'OnClick'");
    target.mFlGuide = Utils.castView(view, R.id.fl_guide, "field 'mFlGuide'", FrameLayout.class);
    flGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mShopMainBanner = Utils.findRequiredViewAsType(source, R.id.banner_shop_main, "field 'mShopMainBanner'", Banner.class);
    target.mLlFrameShop = Utils.findRequiredViewAsType(source, R.id.ll_frame_shop, "field 'mLlFrameShop'", LinearLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.iv_store_avatar, "field 'mIvStoreAvatar'", CustomShapeImageView.class);
    target.mLlModelChoose = Utils.findRequiredViewAsType(source, R.id.ll_model_choose, "field 'mLlModelChoose'", LinearLayout.class);
    target.mIvModel1 = Utils.findRequiredViewAsType(source, R.id.iv_model_1, "field 'mIvModel1'", ImageView.class);
    target.mTvModel1 = Utils.findRequiredViewAsType(source, R.id.tv_model_1, "field 'mTvModel1'", TextView.class);
    target.mIvModel2 = Utils.findRequiredViewAsType(source, R.id.iv_model_2, "field 'mIvModel2'", ImageView.class);
    target.mTvModel2 = Utils.findRequiredViewAsType(source, R.id.tv_model_2, "field 'mTvModel2'", TextView.class);
    target.mLlFrameDaily = Utils.findRequiredViewAsType(source, R.id.ll_frame_daily, "field 'mLlFrameDaily'", LinearLayout.class);
    target.mLlNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mLlNoResult'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTVSwitchStore = Utils.findRequiredViewAsType(source, R.id.tv_switch_store, "field 'mTVSwitchStore'", TextView.class);
    target.mBannerMarketing1 = Utils.findRequiredViewAsType(source, R.id.banner_marketing_1, "field 'mBannerMarketing1'", Banner.class);
    target.mBannerMarketing2 = Utils.findRequiredViewAsType(source, R.id.banner_marketing_2, "field 'mBannerMarketing2'", Banner.class);
    // From here on the ids are bound only for clicks: the description names just the method. Each
    // view is kept solely in this class's field and is never exposed to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_wdzc, "method 'OnClick'");
    ivWdzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jkda, "method 'OnClick'");
    ivJkdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tjbg, "method 'OnClick'");
    ivTjbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'OnClick'");
    ivSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'OnClick'");
    ivScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_self_inspection, "method 'OnClick'");
    tvStartSelfInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rl_model_1 and rl_model_2 are the click targets. The icon and text views inside them, such
    // as mIvModel1 and mTvModel1, were bound above as fields only.
    view = Utils.findRequiredView(source, R.id.rl_model_1, "method 'OnClick'");
    rlModel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model_2, "method 'OnClick'");
    rlModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sys, "method 'OnClick'");
    tvSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_result, "method 'OnClick'");
    llLookResultView = view;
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
    // iv_guide sits under the same OnClick as fl_guide, bound earlier. A tap lands on whichever of
    // the two views receives the touch.
    view = Utils.findRequiredView(source, R.id.iv_guide, "method 'OnClick'");
    ivGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Call at most once per binding: the null check on target makes a second call throw
   * IllegalStateException. The fragment is read into a local and this.target is cleared first, so
   * the binding counts as spent before any other field is touched.
   */
  @Override
  public void unbind() {
    HealthyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field means the fragment no longer references the old view tree. Any
    // later use of these fields then fails with NullPointerException instead of reaching a
    // detached view.
    target.mLlGXYX = null;
    target.mIvAvatar = null;
    target.mTvNick = null;
    target.mIvMessage = null;
    target.mRvService = null;
    target.mSrFresh = null;
    target.mBanner = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mRvDevice = null;
    target.mRvRecommend = null;
    target.mIvNewcomeOffer = null;
    target.mFlFloat = null;
    target.mVdFloat = null;
    target.mIvfloat = null;
    target.mLlSwitchStore = null;
    target.mTvMdtj = null;
    target.mRvStoreDevice = null;
    target.mLlDashboard = null;
    target.mIvDashboard = null;
    target.mTvLjts = null;
    target.mTvLxts = null;
    target.mTvDashboard = null;
    target.mRvDashboard = null;
    target.mRvEquipment = null;
    target.mRvIllness = null;
    target.mTvConstitution = null;
    target.mLlStoreResult = null;
    target.mLlResult = null;
    target.mTvBody = null;
    target.mLlExpand = null;
    target.mIvExpand = null;
    target.mTvExpand = null;
    target.mFlFlashSale = null;
    target.mRvFlashSale = null;
    target.mTvCountdownDay = null;
    target.mLlCountdown1 = null;
    target.mTvCountdownHour = null;
    target.mTvCountdownMin = null;
    target.mTvCountdownSecond = null;
    target.mLlCountdown2 = null;
    target.mIvFlashSaleBg = null;
    target.mTvFlashSaleTittle = null;
    target.mFlNewcomeOffer = null;
    target.mRvOffer = null;
    target.mTvOfferTime = null;
    target.mIvOfferText = null;
    target.mViewIllness = null;
    target.mViewFlipper = null;
    target.mFlGuide = null;
    target.mLlBanner = null;
    target.mShopMainBanner = null;
    target.mLlFrameShop = null;
    target.mTvStoreName = null;
    target.mIvStoreAvatar = null;
    target.mLlModelChoose = null;
    target.mIvModel1 = null;
    target.mTvModel1 = null;
    target.mIvModel2 = null;
    target.mTvModel2 = null;
    target.mLlFrameDaily = null;
    target.mLlNoResult = null;
    target.mScrollView = null;
    target.mTVSwitchStore = null;
    target.mBannerMarketing1 = null;
    target.mBannerMarketing2 = null;

    // Each listener captures target, so removing it ends the link from the view back to the
    // fragment. There is no null check because the constructor either set every one of these
    // fields or threw. The order differs from the constructor's, which is harmless because each
    // pair is independent.
    ivWdzcView.setOnClickListener(null);
    ivWdzcView = null;
    ivJkdaView.setOnClickListener(null);
    ivJkdaView = null;
    ivTjbgView.setOnClickListener(null);
    ivTjbgView = null;
    ivSysView.setOnClickListener(null);
    ivSysView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
    tvStartSelfInspectionView.setOnClickListener(null);
    tvStartSelfInspectionView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llSwitchStoreView.setOnClickListener(null);
    llSwitchStoreView = null;
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
    rlModel1View.setOnClickListener(null);
    rlModel1View = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    rlModel2View.setOnClickListener(null);
    rlModel2View = null;
    tvSysView.setOnClickListener(null);
    tvSysView = null;
    llResultView.setOnClickListener(null);
    llResultView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    tvExpandView.setOnClickListener(null);
    tvExpandView = null;
    llLookResultView.setOnClickListener(null);
    llLookResultView = null;
    flFloatView.setOnClickListener(null);
    flFloatView = null;
    floatIvCloseView.setOnClickListener(null);
    floatIvCloseView = null;
    flFlashSaleView.setOnClickListener(null);
    flFlashSaleView = null;
    ivFlashSaleBgView.setOnClickListener(null);
    ivFlashSaleBgView = null;
    rvFlashSaleView.setOnClickListener(null);
    rvFlashSaleView = null;
    flNewcomerOfferView.setOnClickListener(null);
    flNewcomerOfferView = null;
    flGuideView.setOnClickListener(null);
    flGuideView = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
  }
}
