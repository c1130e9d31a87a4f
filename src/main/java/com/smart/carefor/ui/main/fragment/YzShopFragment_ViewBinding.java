/*
 * Binds YzShopFragment's single view field to R.id.view_bar and clears it on a one-time unbind,
 * throwing IllegalStateException if the id is missing or unbind is repeated.
 */
package com.smart.carefor.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class YzShopFragment_ViewBinding implements Unbinder {
  private YzShopFragment target;

  public YzShopFragment_ViewBinding(YzShopFragment target, View source) {
    this.target = target;

    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
  }

  @Override
  public void unbind() {
    YzShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
  }
}
