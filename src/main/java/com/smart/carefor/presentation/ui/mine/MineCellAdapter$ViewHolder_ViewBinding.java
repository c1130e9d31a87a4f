/*
 * Binds a MineCellAdapter.ViewHolder's five view fields to views in its item layout, failing on a
 * missing or mistyped id; unbind() sets them back to null and may run only once.
 */
package com.smart.carefor.presentation.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class MineCellAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineCellAdapter.ViewHolder target;

  @UiThread
  public MineCellAdapter$ViewHolder_ViewBinding(MineCellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCellAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.arrow = null;
    target.red = null;
    target.text = null;
    target.line = null;
  }
}
