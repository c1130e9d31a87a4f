/*
 * Binds the guide activity's pager and a linear layout to their views and clears them on unbind;
 * no click handlers are attached.
 */
package com.smart.carefor.ui.guide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set; otherwise the
   * required lookups throw.
   */
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
    target.mll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Nulling target before the fields makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.mll = null;
  }
}
