/*
 * Connects a department row holder to its inflated views and releases them again: the constructor
 * finds the focus, tag and line views in the row and assigns them to the holder's fields, and
 * unbind sets those fields back to null.
 */
package com.smart.carefor.presentation.ui.expertsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.carefor.R;

public class DepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentAdapter.ViewHolder target;

  public DepartmentAdapter$ViewHolder_ViewBinding(DepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focus = null;
    target.tag = null;
    target.line = null;
  }
}
