/*
 * Wires a HealthyFragment_BF instance to the views of an inflated layout through ButterKnife: the
 * constructor looks up each view by resource id and stores it in the fragment's fields. For
 * thirteen of those views it also installs a debouncing click listener that forwards to the
 * fragment's single OnClick(View) handler. The binding keeps its own references to those thirteen
 * clickable views so that unbind() can detach their listeners later. The fragment must not touch
 * the bound fields after unbind(), because unbind() sets every field it set back to null.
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
 * Returned as an Unbinder, so whoever creates it owns the call to unbind() when the fragment's
 * view is torn down.
 */
public class HealthyFragment_BF_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this to detect
   * a second call.
   */
  private HealthyFragment_BF target;

  /**
   * The View fields below hold only the views that got a click listener, so unbind() can remove
   * each listener without searching the layout again.
   */
  private View ivMessageView;

  private View flFloatView;

  private View llResultView;

  private View flFlashSaleView;

  private View ivFlashSaleBgView;

  private View rvFlashSaleView;

  private View flNewcomeOfferView;

  private View llSearchView;

  private View floatIvCloseView;

  private View ivScanCodeView;

  private View tvStartSelfInspectionView;

  private View ivHz1View;

  private View ivHz2View;

  /**
   * Must run after the layout in source is inflated, because every lookup is required and fails
   * hard if the id is absent. The final target parameter is captured by each anonymous listener,
   * so each installed listener holds the fragment until unbind() clears it.
   */
  public HealthyFragment_BF_ViewBinding(final HealthyFragment_BF target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field if R.id.view_bar is
    // not in source; no field is ever left null here on a missing id.
    target.mbar = Utils.findRequiredView(source, R.id.view_bar, "field 'mbar'");
    // findRequiredViewAsType also checks the view's class, so a layout that puts a different
    // widget under rl_status_refresh fails here with a cast error instead of later at use.
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    // The description string names both the field and the click method, so a missing iv_message
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'OnClick'");
    // The lookup and the cast are split so the same untyped view can be kept in ivMessageView and
    // given a listener below.
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", PointImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has been
    // posted back to the main thread, which stops a double tap from running OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so OnClick has to tell the thirteen sources apart by id; every
        // listener in this constructor calls this same method.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_float, "field 'mFlFloat' and method 'OnClick'");
    target.mFlFloat = Utils.castView(view, R.id.fl_float, "field 'mFlFloat'", FrameLayout.class);
    flFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain field bindings like this one get no listener and no binding-side reference, so
    // unbind() only nulls the fragment field for them.
    target.mIvfloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mIvfloat'", CustomShapeImageView.class);
    target.mVdFloat = Utils.findRequiredViewAsType(source, R.id.vd_float, "field 'mVdFloat'", VideoView.class);
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'mBanner'", Banner.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
    target.mLlNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mLlNoResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'mLlResult' and method 'OnClick'");
    target.mLlResult = Utils.castView(view, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    llResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CustomShapeImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", GradientTextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // mViewIllness is bound as a plain View with no type check, so any widget under view_illness
    // is accepted.
    target.mViewIllness = Utils.findRequiredView(source, R.id.view_illness, "field 'mViewIllness'");
    target.mRvIllness = Utils.findRequiredViewAsType(source, R.id.rv_illness, "field 'mRvIllness'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_flash_sale, "field 'mFlFlashSale' and method 'OnClick'");
    target.mFlFlashSale = Utils.castView(view, R.id.fl_flash_sale, "field 'mFlFlashSale'", FrameLayout.class);
    flFlashSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    target.mLlCountdown1 = Utils.findRequiredViewAsType(source, R.id.ll_countdown_1, "field 'mLlCountdown1'", LinearLayout.class);
    target.mLlCountdown2 = Utils.findRequiredViewAsType(source, R.id.ll_countdown_2, "field 'mLlCountdown2'", LinearLayout.class);
    target.mTvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'mTvCountdownDay'", TextView.class);
    target.mTvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'mTvCountdownHour'", TextView.class);
    target.mTvCountdownMin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'mTvCountdownMin'", TextView.class);
    target.mTvCountdownSecond = Utils.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'mTvCountdownSecond'", TextView.class);
    // The listener is set on the RecyclerView itself, so it fires for clicks the RecyclerView
    // handles as a whole view, separate from any handling its adapter sets up on item views.
    view = Utils.findRequiredView(source, R.id.rv_flash_sale, "field 'mRvFlashSale' and method 'OnClick'");
    target.mRvFlashSale = Utils.castView(view, R.id.rv_flash_sale, "field 'mRvFlashSale'", RecyclerView.class);
    rvFlashSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_newcomer_offer, "field 'mFlNewcomeOffer' and method 'OnClick'");
    target.mFlNewcomeOffer = Utils.castView(view, R.id.fl_newcomer_offer, "field 'mFlNewcomeOffer'", FrameLayout.class);
    flNewcomeOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvOfferText = Utils.findRequiredViewAsType(source, R.id.iv_offer_text, "field 'mIvOfferText'", ImageView.class);
    target.mIvNewcomeOffer = Utils.findRequiredViewAsType(source, R.id.iv_newcomer_offer, "field 'mIvNewcomeOffer'", CustomShapeImageView.class);
    target.mTvOfferTime = Utils.findRequiredViewAsType(source, R.id.tv_offer_time, "field 'mTvOfferTime'", TextView.class);
    target.mRvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'mRvOffer'", RecyclerView.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mBannerMarketing1 = Utils.findRequiredViewAsType(source, R.id.banner_marketing_1, "field 'mBannerMarketing1'", Banner.class);
    target.mBannerMarketing2 = Utils.findRequiredViewAsType(source, R.id.banner_marketing_2, "field 'mBannerMarketing2'", Banner.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Click-only binding: ll_search is still required to exist, but its view is kept only in
    // llSearchView, never in a fragment field, so the fragment can reach it only through the View
    // passed to OnClick.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same click-only pattern as ll_search; float_iv_close has no fragment field.
    view = Utils.findRequiredView(source, R.id.float_iv_close, "method 'OnClick'");
    floatIvCloseView = view;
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
    // iv_hz_1 and iv_hz_2 are bound the same way as the other click-only views; OnClick receives
    // them only as its View argument.
    view = Utils.findRequiredView(source, R.id.iv_hz_1, "method 'OnClick'");
    ivHz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hz_2, "method 'OnClick'");
    ivHz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Detaches the fragment from every view it was bound to, letting views and fragment be released
   * independently.
   */
  @Override
  public void unbind() {
    HealthyFragment_BF target = this.target;
    // A second unbind() call fails fast instead of silently calling setOnClickListener on binding
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a repeat call would still be
    // rejected by the check above.
    this.target = null;

    // Every fragment field assigned in the constructor is reset here, including those bound
    // together with a listener; any field added to the constructor needs a matching line in this
    // list.
    target.mbar = null;
    target.mSrFresh = null;
    target.mIvMessage = null;
    target.mFlFloat = null;
    target.mIvfloat = null;
    target.mVdFloat = null;
    target.mRvService = null;
    target.mBanner = null;
    target.mRvDevice = null;
    target.mLlNoResult = null;
    target.mLlResult = null;
    target.mIvAvatar = null;
    target.mTvNick = null;
    target.mTvBody = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mViewIllness = null;
    target.mRvIllness = null;
    target.mFlFlashSale = null;
    target.mIvFlashSaleBg = null;
    target.mTvFlashSaleTittle = null;
    target.mLlCountdown1 = null;
    target.mLlCountdown2 = null;
    target.mTvCountdownDay = null;
    target.mTvCountdownHour = null;
    target.mTvCountdownMin = null;
    target.mTvCountdownSecond = null;
    target.mRvFlashSale = null;
    target.mFlNewcomeOffer = null;
    target.mIvOfferText = null;
    target.mIvNewcomeOffer = null;
    target.mTvOfferTime = null;
    target.mRvOffer = null;
    target.mLlBanner = null;
    target.mBannerMarketing1 = null;
    target.mBannerMarketing2 = null;
    target.mViewFlipper = null;
    target.mRvRecommend = null;
    target.mScrollView = null;

    // Removing the listener breaks the view-to-fragment link held by the anonymous listener's
    // captured target; nulling the binding field alone would leave that link in place.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    flFloatView.setOnClickListener(null);
    flFloatView = null;
    llResultView.setOnClickListener(null);
    llResultView = null;
    flFlashSaleView.setOnClickListener(null);
    flFlashSaleView = null;
    ivFlashSaleBgView.setOnClickListener(null);
    ivFlashSaleBgView = null;
    rvFlashSaleView.setOnClickListener(null);
    rvFlashSaleView = null;
    flNewcomeOfferView.setOnClickListener(null);
    flNewcomeOfferView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    floatIvCloseView.setOnClickListener(null);
    floatIvCloseView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
    tvStartSelfInspectionView.setOnClickListener(null);
    tvStartSelfInspectionView = null;
    ivHz1View.setOnClickListener(null);
    ivHz1View = null;
    // The last of the thirteen listener views; after this the binding holds no view or fragment
    // references.
    ivHz2View.setOnClickListener(null);
    ivHz2View = null;
  }
}
