/*
 * Looks up five views of a MineCell: icon, arrow, red and line as ImageViews, and text as a
 * TextView. unbind nulls those five fields and the stored target. A second unbind on the same
 * binding therefore throws IllegalStateException instead of failing silently.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MineCell_ViewBinding implements Unbinder {
  private MineCell target;

  public MineCell_ViewBinding(MineCell target) {
    this(target, target);
  }

  public MineCell_ViewBinding(MineCell target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the whole binding
    // fails on the first mismatch.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.arrow = null;
    target.red = null;
    target.text = null;
    target.line = null;
  }
}
