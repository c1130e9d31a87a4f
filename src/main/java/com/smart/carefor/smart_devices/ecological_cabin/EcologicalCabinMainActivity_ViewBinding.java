/*
 * Connects EcologicalCabinMainActivity to its layout. The constructor finds every view field in a
 * root view and assigns it to the activity. For thirteen clickable views it also installs a
 * listener that forwards to the activity's single OnClick method. Clicks go through ButterKnife's
 * DebouncingOnClickListener, so clicks that arrive in quick succession after the first are ignored
 * until the main thread resets it. Each clickable view is kept in a field here so unbind can
 * remove its listener. unbind then clears the activity's fields and these references, and may be
 * called only once.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.geek.banner.Banner;
import com.hjq.bar.TitleBar;
import com.smart.carefor.R;
import com.smart.carefor.utils.SlidingIndicator;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.GradientTextView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class EcologicalCabinMainActivity_ViewBinding implements Unbinder {
  private EcologicalCabinMainActivity target;

  /**
   * These references exist so unbind can detach listeners. Five of them (ll_sys, ll_wxts, ll_yq,
   * ll_jl, ll_mx) have no matching activity field, so this object holds the only reference to
   * them.
   */
  private View llResultClick;
  private View ivBl1Click;
  private View ivBl2Click;
  private View ivBl3Click;
  private View ivFl1Click;
  private View ivFl2Click;
  private View ivFl3Click;
  private View ivFl4Click;
  private View llSysClick;
  private View llWxtsClick;
  private View llYqClick;
  private View llJlClick;
  private View llMxClick;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * first required lookup throws.
   */
  public EcologicalCabinMainActivity_ViewBinding(EcologicalCabinMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type;
   * the quoted text names the field or method in that error.
   */
  public EcologicalCabinMainActivity_ViewBinding(EcologicalCabinMainActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view while castView assigns it to the
    // typed field and the listener is attached.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
    target.slidingIndicator = Utils.findRequiredViewAsType(source, R.id.slidingIndicator, "field 'slidingIndicator'", SlidingIndicator.class);
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // For views that are both fields and click targets, findRequiredView fetches the view once and
    // castView checks its type, so the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'mLlResult' and method 'OnClick'");
    target.mLlResult = Utils.castView(view, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    llResultClick = view;
    // Each listener passes the clicked view itself, so OnClick receives which of the thirteen
    // targets fired and must tell them apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CustomShapeImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", GradientTextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // Found as a plain View with no type check, because the field is declared as View.
    target.mViewIllness = Utils.findRequiredView(source, R.id.view_illness, "field 'mViewIllness'");
    target.mRvIllness = Utils.findRequiredViewAsType(source, R.id.rv_illness, "field 'mRvIllness'", RecyclerView.class);
    target.mFlBl = Utils.findRequiredViewAsType(source, R.id.fl_bl, "field 'mFlBl'", FrameLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bl_bg, "field 'mIvBg'", ImageView.class);
    // The three iv_bl_* images are each bound to a field and also forward clicks to OnClick, in
    // the same way as ll_result.
    view = Utils.findRequiredView(source, R.id.iv_bl_1, "field 'mIvBl1' and method 'OnClick'");
    target.mIvBl1 = Utils.castView(view, R.id.iv_bl_1, "field 'mIvBl1'", ImageView.class);
    ivBl1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bl_2, "field 'mIvBl2' and method 'OnClick'");
    target.mIvBl2 = Utils.castView(view, R.id.iv_bl_2, "field 'mIvBl2'", ImageView.class);
    ivBl2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bl_3, "field 'mIvBl3' and method 'OnClick'");
    target.mIvBl3 = Utils.castView(view, R.id.iv_bl_3, "field 'mIvBl3'", ImageView.class);
    ivBl3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These two layouts are found without a listener, unlike the iv_fl_* images that follow them.
    target.mLlFl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'mLlFl'", LinearLayout.class);
    target.mLlFl2 = Utils.findRequiredViewAsType(source, R.id.ll_fl_2, "field 'mLlFl2'", LinearLayout.class);
    // iv_fl_1 to iv_fl_4 must be CustomShapeImageView instances, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_fl_1, "field 'mIvFl1' and method 'OnClick'");
    target.mIvFl1 = Utils.castView(view, R.id.iv_fl_1, "field 'mIvFl1'", CustomShapeImageView.class);
    ivFl1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fl_2, "field 'mIvFl2' and method 'OnClick'");
    target.mIvFl2 = Utils.castView(view, R.id.iv_fl_2, "field 'mIvFl2'", CustomShapeImageView.class);
    ivFl2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fl_3, "field 'mIvFl3' and method 'OnClick'");
    target.mIvFl3 = Utils.castView(view, R.id.iv_fl_3, "field 'mIvFl3'", CustomShapeImageView.class);
    ivFl3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fl_4, "field 'mIvFl4' and method 'OnClick'");
    target.mIvFl4 = Utils.castView(view, R.id.iv_fl_4, "field 'mIvFl4'", CustomShapeImageView.class);
    ivFl4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // This view and the next four take clicks only. They are found by id but assigned to no
    // activity field, which is why the lookup text names only the method.
    view = Utils.findRequiredView(source, R.id.ll_sys, "method 'OnClick'");
    llSysClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxts, "method 'OnClick'");
    llWxtsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yq, "method 'OnClick'");
    llYqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jl, "method 'OnClick'");
    llJlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mx, "method 'OnClick'");
    llMxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EcologicalCabinMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields does not detach any view; the listeners are removed
    // separately below through the references this object holds.
    target.mToolbar = null;
    target.mPager = null;
    target.slidingIndicator = null;
    target.mSrFresh = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mTvResult = null;
    target.mLlResult = null;
    target.mIvAvatar = null;
    target.mTvNick = null;
    target.mTvBody = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mViewIllness = null;
    target.mRvIllness = null;
    target.mFlBl = null;
    target.mIvBg = null;
    target.mIvBl1 = null;
    target.mIvBl2 = null;
    target.mIvBl3 = null;
    target.mLlFl = null;
    target.mLlFl2 = null;
    target.mIvFl1 = null;
    target.mIvFl2 = null;
    target.mIvFl3 = null;
    target.mIvFl4 = null;

    // Removing each listener stops later clicks from reaching OnClick on the unbound activity.
    // Nulling the reference drops this object's hold on the view.
    llResultClick.setOnClickListener(null);
    llResultClick = null;
    ivBl1Click.setOnClickListener(null);
    ivBl1Click = null;
    ivBl2Click.setOnClickListener(null);
    ivBl2Click = null;
    ivBl3Click.setOnClickListener(null);
    ivBl3Click = null;
    ivFl1Click.setOnClickListener(null);
    ivFl1Click = null;
    ivFl2Click.setOnClickListener(null);
    ivFl2Click = null;
    ivFl3Click.setOnClickListener(null);
    ivFl3Click = null;
    ivFl4Click.setOnClickListener(null);
    ivFl4Click = null;
    llSysClick.setOnClickListener(null);
    llSysClick = null;
    llWxtsClick.setOnClickListener(null);
    llWxtsClick = null;
    llYqClick.setOnClickListener(null);
    llYqClick = null;
    llJlClick.setOnClickListener(null);
    llJlClick = null;
    llMxClick.setOnClickListener(null);
    llMxClick = null;
  }
}
