/*
 * Wires an InformationFragment's toolbar, pager, tab list and floating-widget views to an inflated
 * layout. The fragment's fields are filled by id, and six views get debouncing listeners that
 * forward to the fragment's OnClick. Those six views are also stored here so that unbind can
 * detach them, after it has nulled the fragment's fields.
 */
package com.smart.carefor.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.smart.carefor.R;
import com.smart.carefor.widget.CustomShapeImageView;
import com.smart.carefor.widget.XCollapsingToolbarLayout;

/**
 * Binds the fields of a InformationFragment to views under one root and routes their clicks to
 * its OnClick. It keeps every view that got a listener so unbind can detach them all.
 */
public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Clearing it marks the binding as spent, so a second
   * unbind throws.
   */
  private InformationFragment target;

  /**
   * Views kept only so their listeners can be removed in unbind. rl_zyzs, rl_ysx, ll_search,
   * float_iv_close and iv_more have no fragment field, so nothing else holds them.
   */
  private View rlZyzsView;

  private View rlYsxView;

  private View llSearchView;

  private View floatIvCloseView;

  private View flFloatView;

  private View ivMoreView;

  /**
   * Every id must exist under source with a compatible type, or construction throws
   * IllegalStateException naming the field. Fields assigned before such a failure stay set on the
   * fragment.
   */
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_home_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'mToolbar'", Toolbar.class);
    // No type is given for view_toolbar, so any View is accepted and no cast can fail for this
    // field.
    target.mViewToolbar = Utils.findRequiredView(source, R.id.view_toolbar, "field 'mViewToolbar'");
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'mSearchView'", TextView.class);
    target.mHintView = Utils.findRequiredViewAsType(source, R.id.tv_home_hint, "field 'mHintView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mTabView'", RecyclerView.class);
    target.mIvfloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mIvfloat'", CustomShapeImageView.class);
    target.mVdFloat = Utils.findRequiredViewAsType(source, R.id.vd_float, "field 'mVdFloat'", VideoView.class);
    // fl_float is found once and used both as the mFlFloat field and as a click target, so the
    // same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.fl_float, "field 'mFlFloat' and method 'OnClick'");
    target.mFlFloat = Utils.castView(view, R.id.fl_float, "field 'mFlFloat'", FrameLayout.class);
    flFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRvConstitution = Utils.findRequiredViewAsType(source, R.id.rv_constitution, "field 'mRvConstitution'", RecyclerView.class);
    target.mLlConstitution = Utils.findRequiredViewAsType(source, R.id.ll_constitution, "field 'mLlConstitution'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zyzs, "method 'OnClick'");
    rlZyzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ysx, "method 'OnClick'");
    rlYsxView = view;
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
    view = Utils.findRequiredView(source, R.id.float_iv_close, "method 'OnClick'");
    floatIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'OnClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is null after the first call.
   * Fragment fields are nulled before listeners are removed; each group works on its own.
   */
  @Override
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mViewToolbar = null;
    target.mSearchView = null;
    target.mHintView = null;
    target.mViewPager = null;
    target.mTabView = null;
    target.mIvfloat = null;
    target.mVdFloat = null;
    target.mFlFloat = null;
    target.mLlTab = null;
    target.mRvConstitution = null;
    target.mLlConstitution = null;

    // Removing each listener drops the captured fragment reference held by that view.
    rlZyzsView.setOnClickListener(null);
    rlZyzsView = null;
    rlYsxView.setOnClickListener(null);
    rlYsxView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    floatIvCloseView.setOnClickListener(null);
    floatIvCloseView = null;
    flFloatView.setOnClickListener(null);
    flFloatView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
