/*
 * Connects the pager and root layout of a SmallVideoFragment by finding their required ids under
 * source, and clears both fields on unbind. A second unbind throws, since target is nulled by the
 * first call.
 */
package com.smart.carefor.presentation.ui.smallvideo;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class SmallVideoFragment_ViewBinding implements Unbinder {
  private SmallVideoFragment target;

  public SmallVideoFragment_ViewBinding(SmallVideoFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SmallVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.main = null;
  }
}
