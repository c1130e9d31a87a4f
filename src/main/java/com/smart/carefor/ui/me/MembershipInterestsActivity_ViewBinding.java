/*
 * Binds MembershipInterestsActivity's toolbar LinearLayout and its view_toolbar View from the
 * activity layout, and sets both to null on unbind.
 */
package com.smart.carefor.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MembershipInterestsActivity_ViewBinding implements Unbinder {
  private MembershipInterestsActivity target;

  public MembershipInterestsActivity_ViewBinding(MembershipInterestsActivity target) {
    // Uses the window's decor view as the search root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipInterestsActivity_ViewBinding(MembershipInterestsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    // findRequiredView returns a plain View with no type check, which matches the field's View
    // type.
    target.mViewToolbar = Utils.findRequiredView(source, R.id.view_toolbar, "field 'mViewToolbar'");
  }

  @Override
  public void unbind() {
    MembershipInterestsActivity target = this.target;
    // The target is set to null first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewToolbar = null;
  }
}
