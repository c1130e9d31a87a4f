/*
 * Connects BannerView's convenientBanner field to the view with id R.id.convenientBanner. unbind
 * clears both that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.smart.carefor.R;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  public BannerView_ViewBinding(BannerView target) {
    // Uses the BannerView itself as the root that the view is looked up under.
    this(target, target);
  }

  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
