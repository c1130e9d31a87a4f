/*
 * Connects LoadMore's more field to the TextView with id R.id.more. unbind clears both that field
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class LoadMore_ViewBinding implements Unbinder {
  private LoadMore target;

  public LoadMore_ViewBinding(LoadMore target) {
    this(target, target);
  }

  public LoadMore_ViewBinding(LoadMore target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, so the layout and the field must stay in
    // step.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
  }
}
