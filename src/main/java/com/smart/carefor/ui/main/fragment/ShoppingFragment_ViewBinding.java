/*
 * Connects a ShoppingFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view in source by resource id, checks it against the type of the
 * matching fragment field and stores it there. Sixteen of those views also get a debouncing click
 * listener that hands the clicked view to target.OnClick. The binding keeps its own reference to
 * each clickable view so that unbind can still remove the listeners after it has nulled every
 * fragment field the constructor filled. unbind may run only once.
 */
package com.smart.carefor.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.PointImageView;
import com.smart.carefor.widget.XCollapsingToolbarLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ShoppingFragment target;

  /**
   * Clickable views are held apart from the fragment's fields so unbind can still reach them after
   * nulling those fields; each of these sixteen references holds a view that received a click
   * listener in the constructor.
   */
  private View mViewPorcelain1;

  private View mViewPorcelain2;

  private View mViewPorcelain3;

  private View mViewPorcelain4;

  private View mViewFlFlashSale;

  private View mViewFlashSaleBg;

  private View mViewRvFlashSale;

  private View mViewBuyCart;

  private View mViewFlFloat;

  private View mViewHz1;

  private View mViewHz2;

  private View mViewHz3;

  private View mViewHz4;

  private View mViewNewcomeOffer;

  /**
   * ll_search and float_iv_close have no fragment field, so this reference and the next are the
   * only handles for removing their listeners.
   */
  private View mViewLlSearch;

  private View mViewFloatIvClose;

  /**
   * Must run after the fragment's layout is inflated. A missing id, or a view of another type,
   * makes ButterKnife throw IllegalStateException naming the field from the description string, so
   * a layout change that drops or retypes any of these ids fails at binding time.
   */
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view between lookup, cast, storage and listener setup.
    View view;
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SmartRefreshLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'mToolbar'", Toolbar.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.mbar1 = Utils.findRequiredView(source, R.id.view_bar_1, "field 'mbar1'");
    target.mRvShopMainType = Utils.findRequiredViewAsType(source, R.id.rv_shop_main_type, "field 'mRvShopMainType'", RecyclerView.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlGxyx = Utils.findRequiredViewAsType(source, R.id.ll_gxyx, "field 'mLlGxyx'", LinearLayout.class);
    target.mIvShoppingMainBg = Utils.findRequiredViewAsType(source, R.id.iv_shopping_main_bg, "field 'mIvShoppingMainBg'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlPorcelain = Utils.findRequiredViewAsType(source, R.id.ll_porcelain, "field 'mLlPorcelain'", LinearLayout.class);
    // The description names both the field and OnClick, so an error for this id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_porcelain_1, "field 'mIvPorcelain1' and method 'OnClick'");
    // castView reuses the view found above instead of searching source again; it only checks and
    // changes the static type.
    target.mIvPorcelain1 = Utils.castView(view, R.id.iv_porcelain_1, "field 'mIvPorcelain1'", ImageView.class);
    // Kept because unbind clears target.mIvPorcelain1 before it removes listeners and needs this
    // reference to do so.
    mViewPorcelain1 = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread runs the reset
    // it posts after the previous click, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, and the view passed in is the
        // only thing telling the sixteen sources apart; here p0.getId() equals
        // R.id.iv_porcelain_1.
        target.OnClick(p0);
      }
    });
    // Same find, cast, store and listen sequence as above, repeated for each remaining clickable
    // view; only the id, the field and the target type change.
    view = Utils.findRequiredView(source, R.id.iv_porcelain_2, "field 'mIvPorcelain2' and method 'OnClick'");
    target.mIvPorcelain2 = Utils.castView(view, R.id.iv_porcelain_2, "field 'mIvPorcelain2'", ImageView.class);
    mViewPorcelain2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_porcelain_3, "field 'mIvPorcelain3' and method 'OnClick'");
    target.mIvPorcelain3 = Utils.castView(view, R.id.iv_porcelain_3, "field 'mIvPorcelain3'", ImageView.class);
    mViewPorcelain3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_porcelain_4, "field 'mIvPorcelain4' and method 'OnClick'");
    target.mIvPorcelain4 = Utils.castView(view, R.id.iv_porcelain_4, "field 'mIvPorcelain4'", ImageView.class);
    mViewPorcelain4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The activity containers and the three activity banners are looked up but get no listener.
    target.mLlActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'mLlActivity'", LinearLayout.class);
    target.mLlActivity1 = Utils.findRequiredViewAsType(source, R.id.ll_activity_1, "field 'mLlActivity1'", LinearLayout.class);
    target.mBannerActivity1 = Utils.findRequiredViewAsType(source, R.id.banner_activity_1, "field 'mBannerActivity1'", Banner.class);
    target.mBannerActivity2 = Utils.findRequiredViewAsType(source, R.id.banner_activity_2, "field 'mBannerActivity2'", Banner.class);
    target.mBannerActivity3 = Utils.findRequiredViewAsType(source, R.id.banner_activity_3, "field 'mBannerActivity3'", Banner.class);
    // The frame is clickable as a whole, and the image at iv_flash_sale_bg below has its own
    // listener. A tap on that image is consumed by it, so OnClick receives the image view, not the
    // frame.
    view = Utils.findRequiredView(source, R.id.fl_flash_sale, "field 'mFlFlashSale' and method 'OnClick'");
    target.mFlFlashSale = Utils.castView(view, R.id.fl_flash_sale, "field 'mFlFlashSale'", FrameLayout.class);
    mViewFlFlashSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash_sale_bg, "field 'mIvFlashSaleBg' and method 'OnClick'");
    target.mIvFlashSaleBg = Utils.castView(view, R.id.iv_flash_sale_bg, "field 'mIvFlashSaleBg'", CustomShapeImageView.class);
    mViewFlashSaleBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Title, countdown texts and their two containers are display-only bindings with no listener.
    target.mTvFlashSaleTittle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_tittle, "field 'mTvFlashSaleTittle'", TextView.class);
    target.mLlCountdown1 = Utils.findRequiredViewAsType(source, R.id.ll_countdown_1, "field 'mLlCountdown1'", LinearLayout.class);
    target.mLlCountdown2 = Utils.findRequiredViewAsType(source, R.id.ll_countdown_2, "field 'mLlCountdown2'", LinearLayout.class);
    target.mTvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'mTvCountdownDay'", TextView.class);
    target.mTvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'mTvCountdownHour'", TextView.class);
    target.mTvCountdownMin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'mTvCountdownMin'", TextView.class);
    target.mTvCountdownSecond = Utils.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'mTvCountdownSecond'", TextView.class);
    // The listener goes on the RecyclerView itself, not on its item views.
    view = Utils.findRequiredView(source, R.id.rv_flash_sale, "field 'mRvFlashSale' and method 'OnClick'");
    target.mRvFlashSale = Utils.castView(view, R.id.rv_flash_sale, "field 'mRvFlashSale'", RecyclerView.class);
    mViewRvFlashSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout id is iv_buy_car while the field is mIvBuyCart; the description string uses the
    // field name, so errors mention mIvBuyCart.
    view = Utils.findRequiredView(source, R.id.iv_buy_car, "field 'mIvBuyCart' and method 'OnClick'");
    target.mIvBuyCart = Utils.castView(view, R.id.iv_buy_car, "field 'mIvBuyCart'", PointImageView.class);
    mViewBuyCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The float frame and float_iv_close, bound at the end of the constructor, both lead to
    // OnClick, each with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.fl_float, "field 'mFlFloat' and method 'OnClick'");
    target.mFlFloat = Utils.castView(view, R.id.fl_float, "field 'mFlFloat'", FrameLayout.class);
    mViewFlFloat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The image and video inside the float area are bound without listeners.
    target.mIvfloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mIvfloat'", CustomShapeImageView.class);
    target.mVdFloat = Utils.findRequiredViewAsType(source, R.id.vd_float, "field 'mVdFloat'", VideoView.class);
    target.mLlHz = Utils.findRequiredViewAsType(source, R.id.ll_hz, "field 'mLlHz'", LinearLayout.class);
    target.mLlHz2 = Utils.findRequiredViewAsType(source, R.id.ll_hz_2, "field 'mLlHz2'", LinearLayout.class);
    // Bound as CustomShapeImageView, so castView fails if the layout declares a view of another
    // class under this id.
    view = Utils.findRequiredView(source, R.id.iv_hz_1, "field 'mIvHz1' and method 'OnClick'");
    target.mIvHz1 = Utils.castView(view, R.id.iv_hz_1, "field 'mIvHz1'", CustomShapeImageView.class);
    mViewHz1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hz_2, "field 'mIvHz2' and method 'OnClick'");
    target.mIvHz2 = Utils.castView(view, R.id.iv_hz_2, "field 'mIvHz2'", CustomShapeImageView.class);
    mViewHz2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hz_3, "field 'mIvHz3' and method 'OnClick'");
    target.mIvHz3 = Utils.castView(view, R.id.iv_hz_3, "field 'mIvHz3'", CustomShapeImageView.class);
    mViewHz3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hz_4, "field 'mIvHz4' and method 'OnClick'");
    target.mIvHz4 = Utils.castView(view, R.id.iv_hz_4, "field 'mIvHz4'", CustomShapeImageView.class);
    mViewHz4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The layout id is spelled fl_newcomer_offer while the field and the kept reference use
    // NewcomeOffer; lookups go by the id.
    view = Utils.findRequiredView(source, R.id.fl_newcomer_offer, "field 'mFlNewcomeOffer' and method 'OnClick'");
    target.mFlNewcomeOffer = Utils.castView(view, R.id.fl_newcomer_offer, "field 'mFlNewcomeOffer'", FrameLayout.class);
    mViewNewcomeOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Offer text, image, time and list views are display-only bindings.
    target.mIvOfferText = Utils.findRequiredViewAsType(source, R.id.iv_offer_text, "field 'mIvOfferText'", ImageView.class);
    target.mIvNewcomeOffer = Utils.findRequiredViewAsType(source, R.id.iv_newcomer_offer, "field 'mIvNewcomeOffer'", CustomShapeImageView.class);
    target.mTvOfferTime = Utils.findRequiredViewAsType(source, R.id.tv_offer_time, "field 'mTvOfferTime'", TextView.class);
    target.mRvOffer = Utils.findRequiredViewAsType(source, R.id.rv_offer, "field 'mRvOffer'", RecyclerView.class);
    // findRequiredView is used without castView because this view only gets a listener and no
    // fragment field, so its type is never checked.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
    mViewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_iv_close, "method 'OnClick'");
    mViewFloatIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes the check above fail on any later call.
    this.target = null;

    // The field order mirrors the constructor. A field added there needs a matching line here, or
    // the fragment keeps a reference to its old view.
    target.mSrFresh = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mbar1 = null;
    target.mRvShopMainType = null;
    target.mTabView = null;
    target.mViewPager = null;
    target.mLlGxyx = null;
    target.mIvShoppingMainBg = null;
    target.mBanner = null;
    target.mLlPorcelain = null;
    target.mIvPorcelain1 = null;
    target.mIvPorcelain2 = null;
    target.mIvPorcelain3 = null;
    target.mIvPorcelain4 = null;
    target.mLlActivity = null;
    target.mLlActivity1 = null;
    target.mBannerActivity1 = null;
    target.mBannerActivity2 = null;
    target.mBannerActivity3 = null;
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
    target.mIvBuyCart = null;
    target.mFlFloat = null;
    target.mIvfloat = null;
    target.mVdFloat = null;
    target.mLlHz = null;
    target.mLlHz2 = null;
    target.mIvHz1 = null;
    target.mIvHz2 = null;
    target.mIvHz3 = null;
    target.mIvHz4 = null;
    target.mFlNewcomeOffer = null;
    target.mIvOfferText = null;
    target.mIvNewcomeOffer = null;
    target.mTvOfferTime = null;
    target.mRvOffer = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // fragment reachable. This works through the binding's own references, which the nulling above
    // left untouched.
    mViewPorcelain1.setOnClickListener(null);
    mViewPorcelain1 = null;
    mViewPorcelain2.setOnClickListener(null);
    mViewPorcelain2 = null;
    mViewPorcelain3.setOnClickListener(null);
    mViewPorcelain3 = null;
    mViewPorcelain4.setOnClickListener(null);
    mViewPorcelain4 = null;
    mViewFlFlashSale.setOnClickListener(null);
    mViewFlFlashSale = null;
    mViewFlashSaleBg.setOnClickListener(null);
    mViewFlashSaleBg = null;
    mViewRvFlashSale.setOnClickListener(null);
    mViewRvFlashSale = null;
    mViewBuyCart.setOnClickListener(null);
    mViewBuyCart = null;
    mViewFlFloat.setOnClickListener(null);
    mViewFlFloat = null;
    mViewHz1.setOnClickListener(null);
    mViewHz1 = null;
    mViewHz2.setOnClickListener(null);
    mViewHz2 = null;
    mViewHz3.setOnClickListener(null);
    mViewHz3 = null;
    mViewHz4.setOnClickListener(null);
    mViewHz4 = null;
    mViewNewcomeOffer.setOnClickListener(null);
    mViewNewcomeOffer = null;
    // The search and close views are reached only through these references, since the fragment has
    // no fields for them.
    mViewLlSearch.setOnClickListener(null);
    mViewLlSearch = null;
    mViewFloatIvClose.setOnClickListener(null);
    mViewFloatIvClose = null;
  }
}
