/*
 * Connects GeneralEquipmentMainActivity's view fields to views found by id and routes clicks on
 * six of them to the activity's OnCLick method. The constructor looks each view up in a source
 * view and assigns it to the activity field. For each clickable view it also installs a debouncing
 * click listener and keeps that view in its own field. unbind needs those kept references: it
 * nulls every activity field, then detaches each listener and drops each reference. Construction
 * must come before unbind, and unbind can run only once.
 */
package com.smart.carefor.smart_devices.general_equipment;

import android.view.View;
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

public class GeneralEquipmentMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private GeneralEquipmentMainActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener after the
   * activity's fields are cleared.
   */
  private View view2131297001;

  private View view2131296835;

  private View view2131296836;

  private View view2131296837;

  private View view2131296838;

  private View view2131296816;

  public GeneralEquipmentMainActivity_ViewBinding(GeneralEquipmentMainActivity target) {
    // Uses the window's decor view as the source, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners below can capture it.
   */
  public GeneralEquipmentMainActivity_ViewBinding(final GeneralEquipmentMainActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, its cast and its listener setup.
    View view;
    // Each required lookup fails if the id is absent in source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.mSrFresh = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mSrFresh'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mViewMainBg1 = Utils.findRequiredView(source, R.id.view_main_bg1, "field 'mViewMainBg1'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
    target.slidingIndicator = Utils.findRequiredViewAsType(source, R.id.slidingIndicator, "field 'slidingIndicator'", SlidingIndicator.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // Clickable views are fetched untyped first, then cast for the field, and the untyped
    // reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'mLlResult' and method 'OnCLick'");
    target.mLlResult = Utils.castView(view, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    view2131297001 = view;
    // The listener holds the target captured at construction, not the field, so it is detached in
    // unbind rather than relying on the field being cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views call the same OnCLick with the clicked view, so the activity
        // must tell them apart itself.
        target.OnCLick(clicked);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CustomShapeImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", GradientTextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mViewIllness = Utils.findRequiredView(source, R.id.view_illness, "field 'mViewIllness'");
    target.mRvIllness = Utils.findRequiredViewAsType(source, R.id.rv_illness, "field 'mRvIllness'", RecyclerView.class);
    // mLlFl and mLlFl2 are bound as plain fields with no click handling.
    target.mLlFl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'mLlFl'", LinearLayout.class);
    target.mLlFl2 = Utils.findRequiredViewAsType(source, R.id.ll_fl_2, "field 'mLlFl2'", LinearLayout.class);
    // The four image views iv_fl_1 to iv_fl_4 follow the same pattern as ll_result: field, kept
    // reference and OnCLick listener.
    view = Utils.findRequiredView(source, R.id.iv_fl_1, "field 'mIvFl1' and method 'OnCLick'");
    target.mIvFl1 = Utils.castView(view, R.id.iv_fl_1, "field 'mIvFl1'", CustomShapeImageView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fl_2, "field 'mIvFl2' and method 'OnCLick'");
    target.mIvFl2 = Utils.castView(view, R.id.iv_fl_2, "field 'mIvFl2'", CustomShapeImageView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fl_3, "field 'mIvFl3' and method 'OnCLick'");
    target.mIvFl3 = Utils.castView(view, R.id.iv_fl_3, "field 'mIvFl3'", CustomShapeImageView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fl_4, "field 'mIvFl4' and method 'OnCLick'");
    target.mIvFl4 = Utils.castView(view, R.id.iv_fl_4, "field 'mIvFl4'", CustomShapeImageView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCLick(clicked);
      }
    });
    // ll_button is the last of the six clickable views; each one has a matching kept reference
    // that is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.ll_button, "field 'mLlButton' and method 'OnCLick'");
    target.mLlButton = Utils.castView(view, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCLick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralEquipmentMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws before touching any views.
    this.target = null;

    // Nulls every bound field, including the clickable ones, so the activity no longer holds these
    // views.
    target.mToolbar = null;
    target.view_bar = null;
    target.mSrFresh = null;
    target.mScrollView = null;
    target.mViewMainBg1 = null;
    target.mPager = null;
    target.slidingIndicator = null;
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
    target.mLlFl = null;
    target.mLlFl2 = null;
    target.mIvFl1 = null;
    target.mIvFl2 = null;
    target.mIvFl3 = null;
    target.mIvFl4 = null;
    target.mLlButton = null;

    // Removing each listener drops the view's link to the captured activity; the kept reference is
    // nulled afterwards.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
