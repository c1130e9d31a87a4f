/*
 * Connects GryromagnetDetailActivity's annotated fields and its OnClick handler to views in the
 * activity's layout, and later disconnects them. The constructor looks up each id under a root
 * view, casts the result and assigns it to the matching field. Both tab views send clicks to
 * target.OnClick through a debouncing listener. A binding is meant to be created once and unbound
 * once.
 */
package com.smart.carefor.smart_devices.gyromagnet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.smart.carefor.R;

public class GryromagnetDetailActivity_ViewBinding implements Unbinder {
  private GryromagnetDetailActivity target;

  /**
   * These references are kept so unbind can remove the click listeners after the target's fields
   * have been cleared.
   */
  private View tvOpenView;
  private View tvHistoryView;

  @UiThread
  public GryromagnetDetailActivity_ViewBinding(GryromagnetDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GryromagnetDetailActivity_ViewBinding(GryromagnetDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // A single lookup serves both the field and the click binding, and the message names both
    // uses, so a missing tv_open id is reported for each.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'OnClick'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    tvOpenView = view;
    // A debounced click is forwarded with the clicked view, whose id OnClick then switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'OnClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GryromagnetDetailActivity target = this.target;
    // Clearing target acts as a one-shot guard, so a second call to unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTvOpen = null;
    target.mTvHistory = null;

    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
