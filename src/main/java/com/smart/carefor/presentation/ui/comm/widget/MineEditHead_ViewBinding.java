/*
 * Connects MineEditHead's arrow, head and line fields to ImageViews with the matching ids. unbind
 * nulls those three fields and the stored target. A second unbind on the same binding therefore
 * throws IllegalStateException.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MineEditHead_ViewBinding implements Unbinder {
  private MineEditHead target;

  public MineEditHead_ViewBinding(MineEditHead target) {
    this(target, target);
  }

  public MineEditHead_ViewBinding(MineEditHead target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not an ImageView, so all three ids
    // must exist in the inflated layout.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineEditHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.head = null;
    target.line = null;
  }
}
