/*
 * Binds the views of the expert-detail layout into the fields of an ExpertDetailFragment and
 * routes clicks on the pay button to its doPay method. The constructor must run on the UI thread.
 * It fills every field from the given root view and fails if a required view is missing or has the
 * wrong type. unbind reverses this once: it nulls each field and removes the pay listener. A
 * second call throws.
 */
package com.smart.carefor.presentation.ui.expertdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smart.carefor.R;

public class ExpertDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
   */
  private ExpertDetailFragment target;

  /**
   * Keeps the pay button so that unbind can detach the click listener it was given below.
   */
  private View view7f08031c;

  @UiThread
  public ExpertDetailFragment_ViewBinding(final ExpertDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not the
    // requested class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    target.flag1 = Utils.findRequiredViewAsType(source, R.id.flag1, "field 'flag1'", TextView.class);
    target.flag2 = Utils.findRequiredViewAsType(source, R.id.flag2, "field 'flag2'", TextView.class);
    target.flagLayer = Utils.findRequiredViewAsType(source, R.id.flagLayer, "field 'flagLayer'", LinearLayout.class);
    target.imNumber = Utils.findRequiredViewAsType(source, R.id.imNumber, "field 'imNumber'", TextView.class);
    target.fwmyd = Utils.findRequiredViewAsType(source, R.id.fwmyd, "field 'fwmyd'", TextView.class);
    target.lxmyd = Utils.findRequiredViewAsType(source, R.id.lxmyd, "field 'lxmyd'", TextView.class);
    target.dataLayer = Utils.findRequiredViewAsType(source, R.id.dataLayer, "field 'dataLayer'", LinearLayout.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // The pay view is looked up once and serves both the field and the click handler, so its error
    // text mentions both.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'doPay'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    view7f08031c = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
    // click has been handled, so a double tap calls doPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPay();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailFragment target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being torn down.
    target.toolbar = null;
    target.head = null;
    target.name = null;
    target.hospital = null;
    target.flag1 = null;
    target.flag2 = null;
    target.flagLayer = null;
    target.imNumber = null;
    target.fwmyd = null;
    target.lxmyd = null;
    target.dataLayer = null;
    target.space = null;
    target.tabs = null;
    target.viewPager = null;
    target.pay = null;
    target.main = null;

    // The anonymous listener captures target, so it is detached to stop the button from reaching
    // the fragment and calling doPay after unbind.
    view7f08031c.setOnClickListener(null);
    view7f08031c = null;
  }
}
